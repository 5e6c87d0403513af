// Stand-in for Team Reborn Energy.
package team.reborn.energy.api;

import net.fabricmc.fabric.api.lookup.v1.item.*;
import net.fabricmc.fabric.api.transfer.v1.context.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.*;

public interface EnergyStorage {
	ItemApiLookup<EnergyStorage, ContainerItemContext> ITEM = new ItemApiLookup<>();

	/**
	 * Abstract here, unlike Team Reborn Energy, where supportsInsertion and supportsExtraction
	 * default to true.
	 */
	boolean supportsInsertion();
	long insert(long maxAmount, TransactionContext transaction);
	boolean supportsExtraction();
	long extract(long maxAmount, TransactionContext transaction);
	long getAmount();
	long getCapacity();
}
