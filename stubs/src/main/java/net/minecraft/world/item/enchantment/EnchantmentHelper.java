// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;

public class EnchantmentHelper {
	public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
		return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment);
	}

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
