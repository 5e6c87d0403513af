// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.item.*;
import net.neoforged.neoforge.energy.*;
import net.neoforged.neoforge.transfer.access.*;
import net.neoforged.neoforge.transfer.energy.*;
import net.neoforged.neoforge.transfer.transaction.*;

public class Capabilities {
	public static class Energy { public static final ItemCapability<EnergyHandler, ItemAccess> ITEM = new ItemCapability<>(); }

	public static class EnergyStorage {
		public static final ItemCapability<IEnergyStorage, Void> ITEM = new ItemCapability<>() {
			public IEnergyStorage getCapability(ItemStack stack, Void context) {
				var handler = ItemAccess.forStack(stack).getCapability(Energy.ITEM);
				return handler == null ? null : new IEnergyStorage() {
					public int receiveEnergy(int amount, boolean simulate) {
						try (var tx = Transaction.openRoot()) {
							int got = handler.insert(amount, tx);
							if (!simulate) tx.commit();
							return got;
						}
					}

					public int getEnergyStored() { return (int) handler.getAmountAsLong(); }
					public int getMaxEnergyStored() { return (int) handler.getCapacityAsLong(); }
				};
			}
		};
	}
}
