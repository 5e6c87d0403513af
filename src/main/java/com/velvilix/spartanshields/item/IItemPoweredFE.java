package com.velvilix.spartanshields.item;

import net.minecraft.world.item.ItemStack;

/** An item that holds Forge Energy (FE) in its stack. */
public interface IItemPoweredFE
{
	int getFEStored(ItemStack stack);

	int getFECapacity(ItemStack stack);

	/** The most FE one receive may take. */
	int getFEMaxReceive(ItemStack stack);

	/** Offers energy; returns the amount taken, which is stored unless simulated. */
	int receiveFE(ItemStack stack, int maxReceive, boolean simulate);
}
