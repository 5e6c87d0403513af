// Stand-in for Fabric.
package net.fabricmc.fabric.api.transfer.v1.item;

import net.minecraft.core.component.*;
import net.minecraft.world.item.*;

public record ItemVariant(ItemStack stack) {
	public static ItemVariant of(ItemStack stack) { return new ItemVariant(stack.copyWithCount(1)); }
	public Item getItem() { return stack.getItem(); }
	public DataComponentPatch getComponents() { return stack.getComponentsPatch(); }
	public ItemStack toStack(int count) { return stack.copyWithCount(count); }
}
