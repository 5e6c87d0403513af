// Stand-in for Team Reborn Energy's energy storage and its item lookup.
package team.reborn.energy.api;

import net.fabricmc.fabric.api.lookup.v1.item.ItemApiLookup;
import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public interface EnergyStorage {
	ItemApiLookup<EnergyStorage, ContainerItemContext> ITEM = new ItemApiLookup<>();

	boolean supportsInsertion();
	long insert(long maxAmount, TransactionContext transaction);
	boolean supportsExtraction();
	long extract(long maxAmount, TransactionContext transaction);
	long getAmount();
	long getCapacity();
}
