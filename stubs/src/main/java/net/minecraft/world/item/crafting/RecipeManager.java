// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public record RecipeManager(Map<ResourceLocation, RecipeHolder<?>> recipes) {
	public Collection<RecipeHolder<?>> getRecipes() { return recipes.values(); }
	public Optional<RecipeHolder<?>> byKey(ResourceLocation id) { return Optional.ofNullable(recipes.get(id)); }

	@SuppressWarnings("unchecked")
	public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
		return recipes.values().stream().filter(r -> r.value().getType() == type).map(r -> (RecipeHolder<T>) r).filter(r -> r.value().matches(input, level)).findFirst();
	}
}
