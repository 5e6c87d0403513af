// Stand-in for NeoForge's transaction context: what was written is undone on rollback.
package net.neoforged.neoforge.transfer.transaction;

public interface TransactionContext {
	void onRollback(Runnable undo);
}
