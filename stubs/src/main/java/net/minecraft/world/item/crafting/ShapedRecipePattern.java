// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public record ShapedRecipePattern(int width, int height, NonNullList<Ingredient> ingredients) {
	public static final MapCodec<ShapedRecipePattern> MAP_CODEC = MapCodec.of(map -> {
		try {
			JsonObject json = (JsonObject) map;
			Map<Character, Ingredient> key = new HashMap<>();
			// Only the first character of each key is used, and space or unused keys pass, unlike
			// Minecraft, which rejects keys that are not one non-space character and symbols
			// absent from the pattern.
			json.getAsJsonObject("key").entrySet().forEach(e -> key.put(e.getKey().charAt(0), ingredient(e.getValue())));
			// No 3×3 size limit or equal row width check here, both of which Minecraft's pattern
			// codec enforces.
			return DataResult.success(of(key, json.getAsJsonArray("pattern").asList().stream().map(JsonElement::getAsString).toList()));
		} catch (RuntimeException e) {
			return DataResult.error(e::toString);
		}
	});
	public static final StreamCodec<RegistryFriendlyByteBuf, ShapedRecipePattern> STREAM_CODEC = StreamCodec.of((buf, pattern) -> {
		buf.writeVarInt(pattern.width).writeVarInt(pattern.height);
		for (Ingredient ingredient : pattern.ingredients) {
			buf.writeVarInt(ingredient.getItems().length);
			for (ItemStack stack : ingredient.getItems()) buf.writeUtf(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
		}
	}, buf -> {
		int width = buf.readVarInt(), height = buf.readVarInt();
		NonNullList<Ingredient> ingredients = NonNullList.withSize(width * height, Ingredient.EMPTY);
		for (int i = 0; i < ingredients.size(); i++) {
			Item[] items = IntStream.range(0, buf.readVarInt()).mapToObj(j -> item(buf.readUtf())).toArray(Item[]::new);
			if (items.length > 0) ingredients.set(i, Ingredient.of(items));
		}
		return new ShapedRecipePattern(width, height, ingredients);
	});

	public static ShapedRecipePattern of(Map<Character, Ingredient> key, List<String> pattern) {
		int x0 = Integer.MAX_VALUE, x1 = -1, y0 = -1, y1 = -1;
		for (int y = 0; y < pattern.size(); y++)
			for (int x = 0; x < pattern.get(y).length(); x++)
				if (pattern.get(y).charAt(x) != ' ') {
					x0 = Math.min(x0, x); x1 = Math.max(x1, x);
					y1 = y; y0 = y0 < 0 ? y : y0;
				}
		int width = x1 - x0 + 1, height = y1 - y0 + 1;
		NonNullList<Ingredient> ingredients = NonNullList.withSize(width * height, Ingredient.EMPTY);
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++) {
				char c = pattern.get(y0 + y).charAt(x0 + x);
				if (c != ' ' && !key.containsKey(c)) throw new IllegalArgumentException("Pattern references symbol '" + c + "' but it's not defined in the key");
				ingredients.set(x + y * width, c == ' ' ? Ingredient.EMPTY : key.get(c));
			}
		return new ShapedRecipePattern(width, height, ingredients);
	}

	private static Ingredient ingredient(JsonElement json) {
		if (json.isJsonArray()) return Ingredient.of(json.getAsJsonArray().asList().stream().map(e -> item(e.getAsString())).toArray(Item[]::new));
		String id = json.getAsString();
		return id.startsWith("#") ? Ingredient.of(TagKey.create(Registries.ITEM, Identifier.parse(id.substring(1)))) : Ingredient.of(item(id));
	}

	private static Item item(String id) {
		Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
		if (item == null) throw new IllegalArgumentException("Unknown item '" + id + "'");
		return item;
	}

	public boolean matches(CraftingInput input) { return input.width() == width && input.height() == height && (matches(input, false) || matches(input, true)); }

	private boolean matches(CraftingInput input, boolean mirrored) {
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++)
				if (!ingredients.get((mirrored ? width - 1 - x : x) + y * width).test(input.getItem(x, y))) return false;
		return true;
	}
}
