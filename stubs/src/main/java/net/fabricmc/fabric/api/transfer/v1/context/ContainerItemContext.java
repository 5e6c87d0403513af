// Stand-in for Fabric API's item context: one slot holding a variant and an amount, changed within transactions.
package net.fabricmc.fabric.api.transfer.v1.context;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.world.item.ItemStack;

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

	// The whole content is swapped or nothing: the stand-in's context has no overflow slot.
	public long exchange(ItemVariant newVariant, long maxAmount, TransactionContext transaction) {
		if (maxAmount < amount || amount == 0)
			return 0;
		ItemVariant old = variant;
		variant = newVariant;
		transaction.onAbort(() -> variant = old);
		return amount;
	}
}
