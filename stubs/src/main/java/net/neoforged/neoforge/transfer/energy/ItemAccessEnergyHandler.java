// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer.energy;

import net.minecraft.core.component.*;
import net.neoforged.neoforge.transfer.access.*;
import net.neoforged.neoforge.transfer.transaction.*;

public record ItemAccessEnergyHandler(ItemAccess access, DataComponentType<Integer> component, int capacity, int maxInsert, int maxExtract) implements EnergyHandler {
	public long getAmountAsLong() { return access.stack().getOrDefault(component, 0); }
	public long getCapacityAsLong() { return capacity; }

	public int insert(int amount, TransactionContext transaction) {
		int stored = (int) getAmountAsLong(), got = Math.max(0, Math.min(amount, Math.min(maxInsert, capacity - stored)));
		if (got > 0) {
			access.stack().set(component, stored + got);
			transaction.onRollback(() -> access.stack().set(component, stored));
		}
		return got;
	}
}
