// Stand-in for Minecraft.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemFrame extends Entity {
	public ItemFrame(EntityType<? extends ItemFrame> type, Level level) { super(type, level); }

	public ItemFrame(Level level, BlockPos pos, Direction direction) {
		this(EntityType.ITEM_FRAME, level);
		setPos(pos.getX() + 0.5, pos.getY() + 0.25, pos.getZ() + 0.5);
	}

	/**
	 * Discards the item, unlike Minecraft, which shows it in the frame.
	 */
	public void setItem(ItemStack item, boolean update) {}
}
