// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer.energy;

import net.minecraft.core.component.*;
import net.neoforged.neoforge.transfer.access.*;
import net.neoforged.neoforge.transfer.transaction.*;

public class ItemAccessEnergyHandler implements EnergyHandler {
	private final ItemAccess access;
	private final DataComponentType<Integer> component;
	private final int capacity, maxInsert;

	public ItemAccessEnergyHandler(ItemAccess access, DataComponentType<Integer> component, int capacity, int maxInsert, int maxExtract) {
		this.access = access;
		this.component = component;
		this.capacity = capacity;
		this.maxInsert = maxInsert;
	}

	@Override
	public long getAmountAsLong() { return access.stack.getOrDefault(component, 0); }

	@Override
	public long getCapacityAsLong() { return capacity; }

	@Override
	public int insert(int amount, TransactionContext transaction) {
		int stored = (int) getAmountAsLong();
		int got = Math.max(0, Math.min(amount, Math.min(maxInsert, capacity - stored)));
		if (got > 0) {
			access.stack.set(component, stored + got);
			transaction.onRollback(() -> access.stack.set(component, stored));
		}
		return got;
	}
}
