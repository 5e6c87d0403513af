// Stand-in for Fabric.
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.*;

public class Transaction implements TransactionContext, AutoCloseable {
	private final List<Runnable> undo = new ArrayList<>();
	private boolean closed;

	/**
	 * There is no check for an already open transaction here, while Fabric throws.
	 */
	public static Transaction openOuter() { return new Transaction(); }
	public void onAbort(Runnable r) { undo.add(r); }
	public void commit() { closed = true; }

	public void close() {
		if (!closed) for (int i = undo.size() - 1; i >= 0; i--) undo.get(i).run();
		closed = true;
	}
}
