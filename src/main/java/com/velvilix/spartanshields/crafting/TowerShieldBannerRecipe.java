/*
 * A special crafting recipe that puts a banner onto a tower shield. find scans the grid once and
 * returns the pair only when it holds exactly one banner and one unpatterned tower shield. Both
 * matches and assemble call find on the same input, so they agree on which grids count.
 */
package com.velvilix.spartanshields.crafting;

import com.velvilix.spartanshields.init.ModRecipes;
import com.velvilix.spartanshields.item.ShieldBaseItem;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

/** A banner onto a tower shield: the shield takes the banner's base colour and patterns, once. */
public class TowerShieldBannerRecipe extends CustomRecipe
{
	public TowerShieldBannerRecipe(CraftingBookCategory category)
	{
		super(category);
	}

	@Override
	public boolean matches(CraftingInput input, Level level)
	{
		return find(input) != null;
	}

	@Override
	public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries)
	{
		ItemStack[] found = find(input);
		if (found == null)
			return ItemStack.EMPTY;
		// A one-item copy of the shield, keeping its other components; the banner's patterns, or
		// an empty list if it has none, and its colour are then set on it.
		ItemStack result = found[0].copyWithCount(1);
		result.set(DataComponents.BANNER_PATTERNS, found[1].getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY));
		// The cast holds because find only accepts a banner whose item is a BannerItem.
		result.set(DataComponents.BASE_COLOR, ((BannerItem)found[1].getItem()).getColor());
		return result;
	}

	/**
	 * The tower shield and the banner when the grid holds just these two, else null. A shield
	 * that has patterns already (assemble always sets them) is refused.
	 */
	@Nullable
	private static ItemStack[] find(CraftingInput input)
	{
		ItemStack shield = ItemStack.EMPTY;
		ItemStack banner = ItemStack.EMPTY;
		for (ItemStack stack : input.items())
		{
			if (stack.isEmpty())
				continue;
			// The banner test comes first. A second banner fails it, is no tower shield, and so
			// returns null, as any other item does: shield, banner and stick gives null. A tower
			// shield only counts if none has been found yet and it has no patterns.
			if (banner.isEmpty() && stack.getItem() instanceof BannerItem)
				banner = stack;
			else if (shield.isEmpty() && stack.getItem() instanceof ShieldBaseItem item && item.isTowerShield() && !stack.has(DataComponents.BANNER_PATTERNS))
				shield = stack;
			else
				return null;
		}
		// An empty grid, or one with only a shield or only a banner, ends here with null.
		return shield.isEmpty() || banner.isEmpty() ? null : new ItemStack[] { shield, banner };
	}

	@Override
	public RecipeSerializer<TowerShieldBannerRecipe> getSerializer()
	{
		return ModRecipes.TOWER_SHIELD_BANNER.get();
	}
}
