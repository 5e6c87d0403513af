/*
 * Exposes a powered item's energy through Forge's energy capability: the constructor binds one
 * IEnergyStorage to a single stack, and each storage call forwards to the matching IItemPoweredFE
 * method with that stack and the caller's arguments.
 */
package com.velvilix.spartanshields.forge.util;

import com.velvilix.spartanshields.item.IItemPoweredFE;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyCapabilityProviderItem implements ICapabilityProvider
{
	public final IEnergyStorage storage;
	
	public EnergyCapabilityProviderItem(ItemStack stack, IItemPoweredFE item)
	{
		storage = new IEnergyStorage()
		{
			@Override
			public int receiveEnergy(int maxReceive, boolean simulate) { return item.receiveFE(stack, maxReceive, simulate); }
	
			@Override
			public int extractEnergy(int maxExtract, boolean simulate) { return item.extractFE(stack, maxExtract, simulate); }

			@Override
			public int getEnergyStored() { return item.getFEStored(stack); }

			@Override
			public int getMaxEnergyStored() { return item.getFECapacity(stack); }

			@Override
			public boolean canExtract() { return item.canExtractFE(stack); }

			@Override
			public boolean canReceive() { return item.canReceiveFE(stack); }			
		};
	}
	
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side)
    {
		// Only ENERGY is answered, from any side including null; each call wraps the same storage
		// object in a new LazyOptional, and every other capability gets an empty one.
		return capability == ForgeCapabilities.ENERGY ? LazyOptional.of(() -> this.storage).cast() : LazyOptional.empty();
    }
}
