// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ShapedRecipe implements CraftingRecipe {
	final ShapedRecipePattern pattern;
	final ItemStack result;

	/**
	 * Group and category are dropped here, though Minecraft's shaped recipe keeps both.
	 */
	public ShapedRecipe(String group, CraftingBookCategory category, ShapedRecipePattern pattern, ItemStack result) { this.pattern = pattern; this.result = result; }

	public RecipeSerializer<? extends ShapedRecipe> getSerializer() { return RecipeSerializer.SHAPED_RECIPE; }
	public NonNullList<Ingredient> getIngredients() { return pattern.ingredients(); }
	public int getWidth() { return pattern.width(); }
	public int getHeight() { return pattern.height(); }
	public boolean matches(CraftingInput input, Level level) { return pattern.matches(input); }
	public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) { return result.copy(); }
	public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }

	public static class Serializer implements RecipeSerializer<ShapedRecipe> {
		public static final MapCodec<ShapedRecipe> CODEC = MapCodec.of(map -> {
			JsonObject json = (JsonObject) map;
			// An unknown category throws from valueOf, where Minecraft's codec gives a decoding
			// error instead.
			String category = json.has("category") ? json.get("category").getAsString() : "misc";
			return ShapedRecipePattern.MAP_CODEC.decode(JsonOps.INSTANCE, json).flatMap(pattern -> ItemStack.STRICT_CODEC.parse(JsonOps.INSTANCE, json.get("result"))
					.map(result -> new ShapedRecipe(json.has("group") ? json.get("group").getAsString() : "", CraftingBookCategory.valueOf(category.toUpperCase(Locale.ROOT)), pattern, result)));
		});

		public MapCodec<ShapedRecipe> codec() { return CODEC; }
	}
}
