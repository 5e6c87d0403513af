// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record Ingredient(Supplier<List<Item>> items) implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List::of);

	/**
	 * With no items this builds a new ingredient rather than EMPTY as Minecraft does, so test
	 * rejects empty stacks.
	 */
	public static Ingredient of(ItemLike... items) {
		List<Item> list = Arrays.stream(items).map(ItemLike::asItem).toList();
		return new Ingredient(() -> list);
	}

	public static Ingredient of(TagKey<Item> tag) { return new Ingredient(() -> BuiltInRegistries.ITEM.getTag(tag).map(set -> set.stream().map(Holder::value).toList()).orElse(List.of())); }

	public boolean test(ItemStack stack) { return this == EMPTY ? stack.isEmpty() : items.get().contains(stack.getItem()); }
	public ItemStack[] getItems() { return items.get().stream().map(ItemStack::new).toArray(ItemStack[]::new); }
}
