/*
 * Supplies an item model condition that is true when a stack's stored energy component is zero,
 * negative or missing, so a model can switch to its unpowered look; the codec and type id let the
 * model loader find the condition and rebuild it from data.
 */
package com.velvilix.spartanshields.client.render.item;

import com.mojang.serialization.MapCodec;
import com.velvilix.spartanshields.init.ModDataComponents;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Item model condition that is true when the stack holds no energy
 */
public record PoweredOffProperty() implements ConditionalItemModelProperty
{
	public static final Identifier TYPE = Identifier.fromNamespaceAndPath("spartanshields", "powered_off");
	/**
	 * MapCodec.unit reads no fields and always yields this one instance, since the condition has
	 * no settings.
	 */
	public static final MapCodec<PoweredOffProperty> MAP_CODEC = MapCodec.unit(new PoweredOffProperty());

	@Override
	public boolean get(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed, ItemDisplayContext context)
	{
		// A stack without the energy component counts as 0, so it reads as powered off.
		return stack.getOrDefault(ModDataComponents.ENERGY.get(), 0) <= 0;
	}

	@Override
	public MapCodec<PoweredOffProperty> type()
	{
		return MAP_CODEC;
	}
}
