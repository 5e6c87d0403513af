// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;

public record Enchantment(EnchantmentDefinition definition) {
	public int getMinLevel() { return 1; }
	public int getMaxLevel() { return definition.maxLevel(); }
	public int getMinCost(int level) { return definition.minCost().calculate(level); }
	public int getMaxCost(int level) { return definition.maxCost().calculate(level); }
	public boolean isSupportedItem(ItemStack stack) { return definition.supportedItems().contains(BuiltInRegistries.ITEM.wrapAsHolder(stack.getItem())); }
	public boolean isPrimaryItem(ItemStack stack) { return isSupportedItem(stack) && definition.primaryItems().map(set -> set.contains(BuiltInRegistries.ITEM.wrapAsHolder(stack.getItem()))).orElse(true); }

	/**
	 * Lacks the anvil cost and equipment slots that Minecraft's definition also carries.
	 */
	public record EnchantmentDefinition(HolderSet<Item> supportedItems, Optional<HolderSet<Item>> primaryItems, int weight, int maxLevel, Cost minCost, Cost maxCost) {}

	public record Cost(int base, int perLevelAboveFirst) {
		public int calculate(int level) { return base + perLevelAboveFirst * (level - 1); }
	}
}
