// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class ChestBlockEntity extends BlockEntity {
	private final ItemStack[] items = new ItemStack[27];

	/**
	 * Ignores pos and state, which Minecraft keeps.
	 */
	public ChestBlockEntity(BlockPos pos, BlockState state) { Arrays.fill(items, ItemStack.EMPTY); }

	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
