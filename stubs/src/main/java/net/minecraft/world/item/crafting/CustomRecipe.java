// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import java.util.*;

public abstract class CustomRecipe implements CraftingRecipe {
	private final CraftingBookCategory category;

	public CustomRecipe(CraftingBookCategory category) { this.category = category; }

	public CraftingBookCategory category() { return category; }
	public abstract RecipeSerializer<? extends CustomRecipe> getSerializer();

	public static class Serializer<T extends CustomRecipe> implements RecipeSerializer<T> {
		private final MapCodec<T> codec;

		public Serializer(Factory<T> factory) {
			// An unknown category throws from valueOf here, where Minecraft's codec returns a
			// decoding error.
			codec = Codec.STRING.optionalFieldOf("category", "misc").xmap(c -> factory.create(CraftingBookCategory.valueOf(c.toUpperCase(Locale.ROOT))), r -> r.category().name().toLowerCase(Locale.ROOT));
		}

		public MapCodec<T> codec() { return codec; }

		public interface Factory<T extends CustomRecipe> {
			T create(CraftingBookCategory category);
		}
	}
}
