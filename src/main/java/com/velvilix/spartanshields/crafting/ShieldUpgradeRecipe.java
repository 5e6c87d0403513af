/*
 * A shaped recipe that first builds its result the normal shaped way. It then sums the ENERGY
 * component of every input stack and stores the total on the result, capped at the result's FE
 * capacity. The pattern and result are kept in their own fields because both codecs read them back
 * from the recipe when writing it.
 */
package com.velvilix.spartanshields.crafting;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.velvilix.spartanshields.init.ModDataComponents;
import com.velvilix.spartanshields.init.ModRecipes;
import com.velvilix.spartanshields.item.IItemPoweredFE;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapedRecipePattern;

/** A shaped recipe that upgrades a powered shield: the energy of the old shield carries into the new one. */
public class ShieldUpgradeRecipe extends ShapedRecipe
{
	public static final MapCodec<ShieldUpgradeRecipe> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
			ShapedRecipePattern.MAP_CODEC.forGetter(recipe -> recipe.pattern),
			ItemStack.STRICT_CODEC.fieldOf("result").forGetter(recipe -> recipe.result)
	).apply(inst, ShieldUpgradeRecipe::new));
	public static final StreamCodec<RegistryFriendlyByteBuf, ShieldUpgradeRecipe> STREAM_CODEC = StreamCodec.composite(
			ShapedRecipePattern.STREAM_CODEC, recipe -> recipe.pattern, ItemStack.STREAM_CODEC, recipe -> recipe.result, ShieldUpgradeRecipe::new);

	private final ShapedRecipePattern pattern;
	private final ItemStack result;

	public ShieldUpgradeRecipe(ShapedRecipePattern pattern, ItemStack result)
	{
		// The group is always empty and the book category always equipment; neither codec carries
		// them, so data cannot change them.
		super("", CraftingBookCategory.EQUIPMENT, pattern, result);
		this.pattern = pattern;
		this.result = result;
	}

	@Override
	public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries)
	{
		ItemStack upgraded = super.assemble(input, registries);
		// The sum is a long, so several nearly full stacks cannot overflow before the cap; stacks
		// without the component add 0.
		long energy = 0;
		for (ItemStack stack : input.items())
			energy += stack.getOrDefault(ModDataComponents.ENERGY.get(), 0);
		if (upgraded.getItem() instanceof IItemPoweredFE powered)
			upgraded.set(ModDataComponents.ENERGY.get(), (int)Math.min(energy, powered.getFECapacity(upgraded)));
		return upgraded;
	}

	@Override
	public RecipeSerializer<ShieldUpgradeRecipe> getSerializer()
	{
		return ModRecipes.SHIELD_UPGRADE.get();
	}
}
