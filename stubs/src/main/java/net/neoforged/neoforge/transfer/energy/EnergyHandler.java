// Stand-in for NeoForge's energy handler.
package net.neoforged.neoforge.transfer.energy;

import net.neoforged.neoforge.transfer.transaction.TransactionContext;

public interface EnergyHandler {
	long getAmountAsLong();
	long getCapacityAsLong();
	int insert(int amount, TransactionContext transaction);
}
