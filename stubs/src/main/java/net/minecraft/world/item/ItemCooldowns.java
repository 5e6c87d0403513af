// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
	private final Map<Item, Integer> cooldowns = new HashMap<>();
	private int tickCount;

	public boolean isOnCooldown(Item item) { return cooldowns.containsKey(item); }
	public boolean isOnCooldown(ItemStack stack) { return isOnCooldown(stack.getItem()); }
	public void addCooldown(Item item, int ticks) { cooldowns.put(item, tickCount + ticks); }
	public void addCooldown(ItemStack stack, int ticks) { addCooldown(stack.getItem(), ticks); }
	public void removeCooldown(Item item) { cooldowns.remove(item); }
	public void tick() { tickCount++; cooldowns.values().removeIf(end -> end <= tickCount); }
}
