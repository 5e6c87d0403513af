// Stand-in for Minecraft's CustomRecipe: a crafting recipe with its own matching (a "special" recipe).
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.Locale;

public abstract class CustomRecipe implements CraftingRecipe {
	private final CraftingBookCategory category;

	public CustomRecipe(CraftingBookCategory category) { this.category = category; }

	public CraftingBookCategory category() { return category; }

	@Override
	public abstract RecipeSerializer<? extends CustomRecipe> getSerializer();

	public static class Serializer<T extends CustomRecipe> implements RecipeSerializer<T> {
		private final MapCodec<T> codec;

		public Serializer(Factory<T> factory) {
			codec = Codec.STRING.optionalFieldOf("category", "misc").xmap(c -> factory.create(CraftingBookCategory.valueOf(c.toUpperCase(Locale.ROOT))),
					r -> r.category().name().toLowerCase(Locale.ROOT));
		}

		@Override
		public MapCodec<T> codec() { return codec; }

		@FunctionalInterface
		public interface Factory<T extends CustomRecipe> {
			T create(CraftingBookCategory category);
		}
	}
}
