// Stand-in for Fabric.
package net.fabricmc.fabric.api.lookup.v1.item;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemApiLookup<A, C> {
	private final Map<Item, ItemApiProvider<A, C>> providers = new HashMap<>();

	public A find(ItemStack stack, C context) {
		ItemApiProvider<A, C> provider = providers.get(stack.getItem());
		return provider == null ? null : provider.find(stack, context);
	}

	/**
	 * Repeated items take the later provider; Fabric keeps the first.
	 */
	public void registerForItems(ItemApiProvider<A, C> provider, ItemLike... items) {
		for (ItemLike item : items) providers.put(item.asItem(), provider);
	}

	public interface ItemApiProvider<A, C> { A find(ItemStack stack, C context); }
}
