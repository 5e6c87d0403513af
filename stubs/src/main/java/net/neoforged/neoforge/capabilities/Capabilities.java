// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.item.*;
import net.neoforged.neoforge.energy.*;
import net.neoforged.neoforge.transfer.access.*;
import net.neoforged.neoforge.transfer.energy.*;
import net.neoforged.neoforge.transfer.transaction.*;

public final class Capabilities {
	public static final class Energy {
		public static final ItemCapability<EnergyHandler, ItemAccess> ITEM = new ItemCapability<>();
	}

	public static final class EnergyStorage {
		public static final ItemCapability<IEnergyStorage, Void> ITEM = new ItemCapability<>() {
			@Override
			public IEnergyStorage getCapability(ItemStack stack, Void context) {
				EnergyHandler handler = ItemAccess.forStack(stack).getCapability(Energy.ITEM);
				return handler == null ? null : new IEnergyStorage() {
					@Override
					public int receiveEnergy(int amount, boolean simulate) {
						try (Transaction tx = Transaction.openRoot()) {
							int got = handler.insert(amount, tx);
							if (!simulate)
								tx.commit();
							return got;
						}
					}

					@Override
					public int getEnergyStored() { return (int) handler.getAmountAsLong(); }

					@Override
					public int getMaxEnergyStored() { return (int) handler.getCapacityAsLong(); }
				};
			}
		};
	}
}
