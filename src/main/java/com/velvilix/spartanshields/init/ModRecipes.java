/*
 * Declares the two recipe serializers the special recipes need, as lazy Registrar entries that the
 * loader's start registers. The tower shield banner recipe uses vanilla CustomRecipe.Serializer,
 * built from the recipe's constructor. The shield upgrade recipe has its own serializer, which
 * only hands out the codecs ShieldUpgradeRecipe declares: the MapCodec for recipe JSON and the
 * StreamCodec for syncing recipes over the network.
 */
package com.velvilix.spartanshields.init;

import com.mojang.serialization.MapCodec;
import com.velvilix.spartanshields.crafting.ShieldUpgradeRecipe;
import com.velvilix.spartanshields.crafting.TowerShieldBannerRecipe;
import com.velvilix.spartanshields.platform.Registrar;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

/** The serializers of the special recipes; the plain shield recipes are vanilla shaped ones. */
public final class ModRecipes
{
	public static final Registrar<RecipeSerializer<?>> REGISTER = Registrar.create(Registries.RECIPE_SERIALIZER);
	/**
	 * The serializer creates each recipe by calling TowerShieldBannerRecipe's constructor, so that
	 * constructor must keep the parameters CustomRecipe.Serializer passes.
	 */
	public static final Registrar.Entry<RecipeSerializer<?>, CustomRecipe.Serializer<TowerShieldBannerRecipe>> TOWER_SHIELD_BANNER = REGISTER.register(
			"tower_shield_banner", () -> new CustomRecipe.Serializer<>(TowerShieldBannerRecipe::new));
	public static final Registrar.Entry<RecipeSerializer<?>, RecipeSerializer<ShieldUpgradeRecipe>> SHIELD_UPGRADE = REGISTER.register(
			"shield_upgrade", () -> new RecipeSerializer<ShieldUpgradeRecipe>()
			{
				@Override
				public MapCodec<ShieldUpgradeRecipe> codec()
				{
					return ShieldUpgradeRecipe.CODEC;
				}

				@Override
				public StreamCodec<RegistryFriendlyByteBuf, ShieldUpgradeRecipe> streamCodec()
				{
					return ShieldUpgradeRecipe.STREAM_CODEC;
				}
			});

	private ModRecipes() {}

	/** Loads this class, which declares its entries; the loader's start registers them. */
	public static void register() {}
}
