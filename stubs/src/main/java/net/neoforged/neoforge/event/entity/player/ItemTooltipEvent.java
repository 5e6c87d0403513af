// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

/**
 * Carries no player, flags or context, unlike NeoForge's event.
 */
public class ItemTooltipEvent extends Event {
	private final ItemStack stack;
	private final List<Component> lines;

	public ItemTooltipEvent(ItemStack stack, List<Component> lines) {
		this.stack = stack;
		this.lines = lines;
	}

	public ItemStack getItemStack() { return stack; }
	public List<Component> getToolTip() { return lines; }
}
