// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer.energy;

import net.neoforged.neoforge.transfer.transaction.*;

public interface EnergyHandler {
	long getAmountAsLong();
	long getCapacityAsLong();
	int insert(int amount, TransactionContext transaction);
}
