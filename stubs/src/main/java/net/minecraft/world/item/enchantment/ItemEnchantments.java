// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.*;

public final class ItemEnchantments {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
	private final Map<Holder<Enchantment>, Integer> levels;

	private ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) { this.levels = levels; }

	public int getLevel(Holder<Enchantment> enchantment) { return levels.getOrDefault(enchantment, 0); }
	public boolean isEmpty() { return levels.isEmpty(); }
	public boolean equals(Object o) { return o instanceof ItemEnchantments e && levels.equals(e.levels); }
	public int hashCode() { return levels.hashCode(); }

	public static class Mutable {
		private final Map<Holder<Enchantment>, Integer> levels;

		public Mutable(ItemEnchantments enchantments) { levels = new LinkedHashMap<>(enchantments.levels); }

		public void set(Holder<Enchantment> enchantment, int level) { levels.compute(enchantment, (k, v) -> level <= 0 ? null : Math.min(level, 255)); }
		public ItemEnchantments toImmutable() { return new ItemEnchantments(Map.copyOf(levels)); }
	}
}
