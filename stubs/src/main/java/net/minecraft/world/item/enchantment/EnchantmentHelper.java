// Stand-in for Minecraft's EnchantmentHelper: enchantment levels of a stack and the enchanting table's choices.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
		return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment);
	}

	// for each enchantment the stack is a primary item of: the highest level whose cost range holds the table level
	public static List<EnchantmentInstance> getAvailableEnchantmentResults(int level, ItemStack stack, Stream<Holder<Enchantment>> possible) {
		List<EnchantmentInstance> list = new ArrayList<>();
		possible.filter(e -> e.value().isPrimaryItem(stack)).forEach(holder -> {
			Enchantment e = holder.value();
			for (int l = e.getMaxLevel(); l >= e.getMinLevel(); l--)
				if (level >= e.getMinCost(l) && level <= e.getMaxCost(l)) {
					list.add(new EnchantmentInstance(holder, l));
					break;
				}
		});
		return list;
	}
}
