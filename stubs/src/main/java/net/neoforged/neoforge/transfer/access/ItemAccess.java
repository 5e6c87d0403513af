// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer.access;

import net.minecraft.world.item.*;
import net.neoforged.neoforge.capabilities.*;

public final class ItemAccess {
	public final ItemStack stack;

	private ItemAccess(ItemStack stack) { this.stack = stack; }

	public static ItemAccess forStack(ItemStack stack) { return new ItemAccess(stack); }

	public <T> T getCapability(ItemCapability<T, ItemAccess> capability) { return capability.getCapability(stack, this); }
}
