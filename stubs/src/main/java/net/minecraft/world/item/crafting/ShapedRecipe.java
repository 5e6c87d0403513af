// Stand-in for Minecraft's ShapedRecipe: a pattern of ingredients and a result, read from the 1.21.11 JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;
import java.util.Locale;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapedRecipe implements CraftingRecipe {
	final ShapedRecipePattern pattern;
	final ItemStack result;

	// the group and category only sort the recipe book, which the stand-in has not
	public ShapedRecipe(String group, CraftingBookCategory category, ShapedRecipePattern pattern, ItemStack result) {
		this.pattern = pattern;
		this.result = result;
	}

	@Override
	public RecipeSerializer<? extends ShapedRecipe> getSerializer() { return RecipeSerializer.SHAPED_RECIPE; }

	public NonNullList<Ingredient> getIngredients() { return pattern.ingredients(); }

	public int getWidth() { return pattern.width(); }

	public int getHeight() { return pattern.height(); }

	@Override
	public boolean matches(CraftingInput input, Level level) { return pattern.matches(input); }

	@Override
	public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) { return result.copy(); }

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }

	public static class Serializer implements RecipeSerializer<ShapedRecipe> {
		// reads group, category, the pattern and result {id, count} of the JSON tree (JsonOps)
		public static final MapCodec<ShapedRecipe> CODEC = new MapCodec<>() {
			@Override
			public <T> DataResult<ShapedRecipe> decode(DynamicOps<T> ops, T map) {
				JsonObject json = (JsonObject) map;
				String category = json.has("category") ? json.get("category").getAsString() : "misc";
				return ShapedRecipePattern.MAP_CODEC.decode(JsonOps.INSTANCE, json).flatMap(pattern -> ItemStack.STRICT_CODEC.parse(JsonOps.INSTANCE, json.get("result"))
						.map(result -> new ShapedRecipe(json.has("group") ? json.get("group").getAsString() : "", CraftingBookCategory.valueOf(category.toUpperCase(Locale.ROOT)), pattern, result)));
			}
		};

		@Override
		public MapCodec<ShapedRecipe> codec() { return CODEC; }
	}
}
