/*
 * Implements the Platform hooks for Fabric: loader queries go to FabricLoader, the creative tab
 * builder to Fabric's item group API, client-to-server sends to ClientPlayNetworking, and item
 * energy to Team Reborn Energy's EnergyStorage item lookup. The energy view runs each insert in
 * its own outer transaction, which is kept only when committed, and copies a committed result from
 * the context back onto the stack it was given.
 */
package com.velvilix.spartanshields.fabric;

import com.velvilix.spartanshields.platform.Platform;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import team.reborn.energy.api.EnergyStorage;

public class FabricPlatform implements Platform
{
	@Override
	public String name()
	{
		return "fabric";
	}

	@Override
	public boolean isModLoaded(String modid)
	{
		return FabricLoader.getInstance().isModLoaded(modid);
	}

	@Override
	public boolean isClient()
	{
		// Reports the side the game was launched as, not the thread the caller is on.
		return FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT;
	}

	@Override
	public boolean canShieldBlock(ItemStack stack)
	{
		// A stack can block only when it carries the BLOCKS_ATTACKS component, which
		// ShieldBaseItem copies from the vanilla shield.
		return stack.has(DataComponents.BLOCKS_ATTACKS);
	}

	@Override
	public CreativeModeTab.Builder creativeTabBuilder()
	{
		return FabricItemGroup.builder();
	}

	@Override
	public void sendToServer(CustomPacketPayload payload)
	{
		ClientPlayNetworking.send(payload);
	}

	/**
	 * Through Team Reborn Energy's item lookup. The context holds its own copy of the stack; a
	 * committed receive writes the copy's components back into the stack.
	 */
	@Override
	public Platform.ItemEnergy getItemEnergy(ItemStack stack)
	{
		ContainerItemContext context = ContainerItemContext.withInitial(stack);
		EnergyStorage storage = EnergyStorage.ITEM.find(stack, context);
		// A stack with no energy storage yields null, so callers must check before using the
		// result.
		if(storage == null)
			return null;

		return new Platform.ItemEnergy()
		{
			@Override
			public long stored()
			{
				return storage.getAmount();
			}

			@Override
			public long capacity()
			{
				return storage.getCapacity();
			}

			@Override
			public long receive(long maxReceive, boolean simulate)
			{
				// Closing the transaction without a commit aborts it, so a simulated receive
				// reports what would be inserted but leaves the storage unchanged.
				try(Transaction tx = Transaction.openOuter())
				{
					// Insert takes no negative amount, so an offer below 0 is offered as 0.
					long res = storage.insert(Math.max(0L, maxReceive), tx);
					if(!simulate)
					{
						tx.commit();
						// The context holds its own copy of the stack, so without this line a
						// committed insert would never reach the caller's stack.
						stack.applyComponents(context.getItemVariant().getComponents());
					}
					return res;
				}
			}
		};
	}
}
