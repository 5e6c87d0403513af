// Stand-in for Fabric API's transaction context: what was written is undone on abort.
package net.fabricmc.fabric.api.transfer.v1.transaction;

public interface TransactionContext {
	void onAbort(Runnable undo);
}
