/*
 * Implements the Platform hooks on NeoForge: mod detection, physical side, shield blocking via the
 * BLOCKS_ATTACKS component, creative tabs and client-to-server packets. It also wraps an item's
 * NeoForge energy capability in Platform.ItemEnergy so shared code can read and charge items
 * without touching the transaction API.
 */
package com.velvilix.spartanshields.neoforge;

import com.velvilix.spartanshields.platform.Platform;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;
import net.neoforged.neoforge.transfer.transaction.Transaction;

public class NeoForgePlatform implements Platform
{
	@Override
	public String name()
	{
		return "neoforge";
	}
	
	@Override
	public boolean isModLoaded(String modid)
	{
		return ModList.get().isLoaded(modid);
	}

	@Override
	public boolean isClient()
	{
		return FMLEnvironment.getDist().isClient();
	}

	@Override
	public boolean canShieldBlock(ItemStack stack)
	{
		return stack.has(DataComponents.BLOCKS_ATTACKS);
	}

	@Override
	public CreativeModeTab.Builder creativeTabBuilder()
	{
		return CreativeModeTab.builder();
	}

	@Override
	public void sendToServer(CustomPacketPayload payload)
	{
		ClientPacketDistributor.sendToServer(payload);
	}
	
	//----------------------------------------
	// Energy
	//----------------------------------------

	@Override
	public Platform.ItemEnergy getItemEnergy(ItemStack stack)
	{
		EnergyHandler storage = ItemAccess.forStack(stack).getCapability(Capabilities.Energy.ITEM);
		// Items without an energy capability yield null, so callers must check for null before
		// using the result.
		if(storage == null)
			return null;

		return new Platform.ItemEnergy()
		{
			@Override
			public long stored()
			{
				return storage.getAmountAsLong();
			}

			@Override
			public long capacity()
			{
				return storage.getCapacityAsLong();
			}

			@Override
			public long receive(long maxReceive, boolean simulate)
			{
				// Each receive opens its own root transaction, so it must not run while another
				// transaction is open.
				try(Transaction tx = Transaction.openRoot())
				{
					// insert takes an int, so the request is clamped into 0..Integer.MAX_VALUE;
					// for example 5,000,000,000 becomes 2,147,483,647 and -10 becomes 0.
					long res = storage.insert((int)Math.max(0L, Math.min(Integer.MAX_VALUE, maxReceive)), tx);
					// When simulating, the transaction closes uncommitted and is rolled back, so
					// the stack is unchanged but the returned amount still shows what would have
					// been accepted.
					if(!simulate)
						tx.commit();
					return res;
				}
			}
		};
	}

}
