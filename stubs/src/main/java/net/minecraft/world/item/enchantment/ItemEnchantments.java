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

	@Override
	public boolean equals(Object o) { return o instanceof ItemEnchantments e && levels.equals(e.levels); }

	@Override
	public int hashCode() { return levels.hashCode(); }

	public static class Mutable {
		private final Map<Holder<Enchantment>, Integer> levels;

		public Mutable(ItemEnchantments enchantments) { levels = new LinkedHashMap<>(enchantments.levels); }

		public void set(Holder<Enchantment> enchantment, int level) {
			if (level <= 0) levels.remove(enchantment);
			else levels.put(enchantment, Math.min(level, 255));
		}

		public ItemEnchantments toImmutable() { return new ItemEnchantments(Map.copyOf(levels)); }
	}
}
