// Stand-in for Minecraft's RecipeInput: the items a recipe looks at.
package net.minecraft.world.item.crafting;

public interface RecipeInput {
}
