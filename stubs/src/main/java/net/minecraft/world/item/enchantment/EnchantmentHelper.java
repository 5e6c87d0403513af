// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;

public class EnchantmentHelper {
	public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) { return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment); }

	public static List<EnchantmentInstance> getAvailableEnchantmentResults(int level, ItemStack stack, Stream<Holder<Enchantment>> possible) {
		// No book exception here: Minecraft lets a book take every offered enchantment.
		return possible.filter(h -> h.value().isPrimaryItem(stack)).flatMap(h -> {
			Enchantment e = h.value();
			return IntStream.rangeClosed(e.getMinLevel(), e.getMaxLevel()).filter(l -> level >= e.getMinCost(l) && level <= e.getMaxCost(l)).max().stream().mapToObj(l -> new EnchantmentInstance(h, l));
		}).toList();
	}
}
