// Stand-in for Fabric API's item API lookup: providers registered per item.
package net.fabricmc.fabric.api.lookup.v1.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class ItemApiLookup<A, C> {
	private final Map<Item, ItemApiProvider<A, C>> providers = new HashMap<>();

	public A find(ItemStack stack, C context) {
		ItemApiProvider<A, C> provider = providers.get(stack.getItem());
		return provider == null ? null : provider.find(stack, context);
	}

	public void registerForItems(ItemApiProvider<A, C> provider, ItemLike... items) {
		for (ItemLike item : items)
			providers.put(item.asItem(), provider);
	}

	public interface ItemApiProvider<A, C> {
		A find(ItemStack stack, C context);
	}
}
