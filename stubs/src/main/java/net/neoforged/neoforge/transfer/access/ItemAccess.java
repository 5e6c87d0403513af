// Stand-in for NeoForge's item access: a stack that capability handlers read and write.
package net.neoforged.neoforge.transfer.access;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.ItemCapability;

public final class ItemAccess {
	public final ItemStack stack;

	private ItemAccess(ItemStack stack) { this.stack = stack; }

	public static ItemAccess forStack(ItemStack stack) { return new ItemAccess(stack); }

	public <T> T getCapability(ItemCapability<T, ItemAccess> capability) { return capability.getCapability(stack, this); }
}
