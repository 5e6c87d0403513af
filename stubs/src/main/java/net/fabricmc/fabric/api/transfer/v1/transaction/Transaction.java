// Stand-in for Fabric.
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.*;

public final class Transaction implements TransactionContext, AutoCloseable {
	private final List<Runnable> undo = new ArrayList<>();
	private final TransactionContext parent;
	private boolean closed;

	private Transaction(TransactionContext parent) { this.parent = parent; }

	public static Transaction openOuter() { return new Transaction(null); }

	public static Transaction openNested(TransactionContext parent) { return new Transaction(parent); }

	@Override
	public void onAbort(Runnable r) { undo.add(r); }

	public void commit() {
		closed = true;
		if (parent != null)
			undo.forEach(parent::onAbort);
	}

	@Override
	public void close() {
		if (!closed)
			for (int i = undo.size() - 1; i >= 0; i--)
				undo.get(i).run();
		closed = true;
	}
}
