// Stand-in for Minecraft's RecipeType: the kind of station a recipe belongs to.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
	RecipeType<CraftingRecipe> CRAFTING = register("crafting");

	static <T extends Recipe<?>> RecipeType<T> register(String name) {
		return new RecipeType<>() {
			@Override
			public String toString() { return name; }
		};
	}
}
