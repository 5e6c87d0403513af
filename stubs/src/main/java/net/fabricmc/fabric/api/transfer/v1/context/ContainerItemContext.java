// Stand-in for Fabric.
package net.fabricmc.fabric.api.transfer.v1.context;

import net.fabricmc.fabric.api.transfer.v1.item.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.*;
import net.minecraft.world.item.*;

public final class ContainerItemContext {
	private ItemVariant variant;
	private final long amount;

	private ContainerItemContext(ItemVariant variant, long amount) {
		this.variant = variant;
		this.amount = amount;
	}

	public static ContainerItemContext withInitial(ItemStack stack) { return new ContainerItemContext(ItemVariant.of(stack), stack.getCount()); }

	public ItemVariant getItemVariant() { return variant; }

	public long getAmount() { return amount; }

	public long exchange(ItemVariant newVariant, long maxAmount, TransactionContext transaction) {
		if (maxAmount < amount || amount == 0)
			return 0;
		ItemVariant old = variant;
		variant = newVariant;
		transaction.onAbort(() -> variant = old);
		return amount;
	}
}
