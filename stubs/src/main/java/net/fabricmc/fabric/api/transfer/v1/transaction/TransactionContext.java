// Stand-in for Fabric.
package net.fabricmc.fabric.api.transfer.v1.transaction;

public interface TransactionContext { void onAbort(Runnable undo); }
