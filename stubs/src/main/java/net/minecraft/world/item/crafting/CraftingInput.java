// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

/**
 * Lacks the ingredient count and stacked contents that Minecraft's crafting input also keeps.
 */
public record CraftingInput(int width, int height, List<ItemStack> items) implements RecipeInput {
	public static CraftingInput of(int width, int height, List<ItemStack> items) {
		int x0 = width, y0 = height, x1 = -1, y1 = -1;
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++)
				if (!items.get(x + y * width).isEmpty()) {
					x0 = Math.min(x0, x); x1 = Math.max(x1, x);
					y0 = Math.min(y0, y); y1 = Math.max(y1, y);
				}
		List<ItemStack> trimmed = new ArrayList<>();
		for (int y = y0; y <= y1; y++)
			for (int x = x0; x <= x1; x++) trimmed.add(items.get(x + y * width));
		return x1 < 0 ? new CraftingInput(0, 0, trimmed) : new CraftingInput(x1 - x0 + 1, y1 - y0 + 1, trimmed);
	}

	public ItemStack getItem(int x, int y) { return items.get(x + y * width); }
}
