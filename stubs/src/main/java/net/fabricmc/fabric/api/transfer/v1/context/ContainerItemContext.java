// Stand-in for Fabric.
package net.fabricmc.fabric.api.transfer.v1.context;

import net.fabricmc.fabric.api.transfer.v1.item.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.*;
import net.minecraft.world.item.*;

public class ContainerItemContext {
	private ItemVariant variant;
	private final long amount;

	private ContainerItemContext(ItemStack stack) {
		variant = ItemVariant.of(stack);
		amount = stack.getCount();
	}

	public static ContainerItemContext withInitial(ItemStack stack) { return new ContainerItemContext(stack); }
	public ItemVariant getItemVariant() { return variant; }
	public long getAmount() { return amount; }

	public long exchange(ItemVariant newVariant, long maxAmount, TransactionContext transaction) {
		// Here it is all or nothing: less than the full amount gives 0, while Fabric exchanges up
		// to maxAmount.
		if (maxAmount < amount || amount == 0) return 0;
		ItemVariant old = variant;
		variant = newVariant;
		transaction.onAbort(() -> variant = old);
		return amount;
	}
}
