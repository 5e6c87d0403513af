/*
 * Defines the two item tag keys the mod looks up: its own tag of shields that can bash, and the
 * tin ingot tag.
 */
package com.velvilix.spartanshields.tags;

import com.velvilix.spartanshields.init.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ModItemTags
{
	public static final TagKey<Item> SHIELDS_WITH_BASH = TagKey.create(Registries.ITEM, ModItems.id("shields_with_bash"));
	/**
	 * Uses the shared c namespace, not the mod's own.
	 */
	public static final TagKey<Item> TIN_INGOT = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", "ingots/tin"));

	private ModItemTags() {}
}
