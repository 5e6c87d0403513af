// Stand-in for Minecraft 1.21.1's Ingredient: a list of items or an item tag (read when tested).
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List::of);
	private final Supplier<List<Item>> items;

	private Ingredient(Supplier<List<Item>> items) { this.items = items; }

	public static Ingredient of(ItemLike... items) {
		List<Item> list = Arrays.stream(items).map(ItemLike::asItem).toList();
		return new Ingredient(() -> list);
	}

	public static Ingredient of(TagKey<Item> tag) {
		return new Ingredient(() -> BuiltInRegistries.ITEM.getTag(tag).map(set -> set.stream().map(Holder::value).toList()).orElse(List.of()));
	}

	@Override
	public boolean test(ItemStack stack) { return this == EMPTY ? stack.isEmpty() : items.get().contains(stack.getItem()); }

	public ItemStack[] getItems() { return items.get().stream().map(ItemStack::new).toArray(ItemStack[]::new); }
}
