/*
 * Exposes a powered shield held in a Fabric item context as insert-only energy storage. Insertion
 * asks the shield item how much it would accept, writes the new total into a copied stack and
 * swaps that stack into the context within the caller's transaction. Amount and capacity are read
 * from a stack rebuilt from the context on each call.
 */
package com.velvilix.spartanshields.fabric;

import com.velvilix.spartanshields.init.ModDataComponents;
import com.velvilix.spartanshields.item.IItemPoweredFE;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.world.item.ItemStack;

import team.reborn.energy.api.EnergyStorage;

/**
 * Lets anything that moves TEAM Reborn Energy charge a powered shield; energy can only be inserted, never extracted
 */
public class PoweredShieldEnergyStorage implements EnergyStorage
{
	private final ContainerItemContext ctx;

	public PoweredShieldEnergyStorage(ContainerItemContext ctx)
	{
		this.ctx = ctx;
	}

	// builds a stack from the context's current variant and amount
	private ItemStack stack()
	{
		// The amount is clamped to int range because the context reports a long while a stack
		// count is an int.
		return this.ctx.getItemVariant().toStack((int)Math.min(Integer.MAX_VALUE, this.ctx.getAmount()));
	}

	@Override
	public boolean supportsInsertion()
	{
		return true;
	}

	@Override
	public long insert(long maxAmount, TransactionContext transaction)
	{
		// only a single powered shield can be charged
		if(this.ctx.getAmount() != 1 || !(this.ctx.getItemVariant().getItem() instanceof IItemPoweredFE item)) return 0;

		ItemStack copy = stack();
		// The requested long is clamped to int before asking the item how much it takes, and
		// nothing is inserted when it takes none.
		int received = item.receiveFE(copy, (int)Math.min(Integer.MAX_VALUE, maxAmount), true);
		if(received <= 0) return 0;

		copy.set(ModDataComponents.ENERGY.get(), item.getFEStored(copy) + received);
		// When the context cannot swap in the charged copy, 0 is reported, so callers never count
		// energy that did not land on the stack.
		return this.ctx.exchange(ItemVariant.of(copy), 1, transaction) == 1 ? received : 0;
	}

	@Override
	public boolean supportsExtraction()
	{
		return false;
	}

	@Override
	public long extract(long maxAmount, TransactionContext transaction)
	{
		return 0;
	}

	@Override
	public long getAmount()
	{
		return this.ctx.getItemVariant().getItem() instanceof IItemPoweredFE item ? item.getFEStored(stack()) : 0;
	}

	@Override
	public long getCapacity()
	{
		return this.ctx.getItemVariant().getItem() instanceof IItemPoweredFE item ? item.getFECapacity(stack()) : 0;
	}
}
