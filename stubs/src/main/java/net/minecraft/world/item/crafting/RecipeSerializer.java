// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public interface RecipeSerializer<T extends Recipe<?>> {
	RecipeSerializer<ShapedRecipe> SHAPED_RECIPE = register("crafting_shaped", new ShapedRecipe.Serializer());

	MapCodec<T> codec();
	/**
	 * Throws unless overridden, as for shaped recipes here; in Minecraft every serializer supplies
	 * one.
	 */
	default StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() { throw new UnsupportedOperationException(); }

	static <S extends RecipeSerializer<T>, T extends Recipe<?>> S register(String name, S serializer) { return Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, Identifier.withDefaultNamespace(name), serializer); }
}
