// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
	RecipeType<CraftingRecipe> CRAFTING = register("crafting");

	/**
	 * Unlike Minecraft, the new type is not added to any registry.
	 */
	static <T extends Recipe<?>> RecipeType<T> register(String name) {
		return new RecipeType<>() {
			public String toString() { return name; }
		};
	}
}
