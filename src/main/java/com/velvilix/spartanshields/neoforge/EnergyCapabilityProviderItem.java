/*
 * Exposes an energy handler for items that implement IItemPoweredFE, storing the charge in the
 * ENERGY data component of the accessed item; any other item gets no handler.
 */
package com.velvilix.spartanshields.neoforge;

import com.velvilix.spartanshields.init.ModDataComponents;
import com.velvilix.spartanshields.item.IItemPoweredFE;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.ICapabilityProvider;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;
import net.neoforged.neoforge.transfer.energy.ItemAccessEnergyHandler;

public class EnergyCapabilityProviderItem implements ICapabilityProvider<ItemStack, ItemAccess, EnergyHandler>
{
	@Override
	public EnergyHandler getCapability(ItemStack stack, ItemAccess context)
	{
		if(stack.getItem() instanceof IItemPoweredFE itemPowered)
			return new ItemAccessEnergyHandler(context, ModDataComponents.ENERGY.get(), itemPowered.getFECapacity(stack), itemPowered.getFEMaxReceive(stack), 0);
		return null;
	}
}
