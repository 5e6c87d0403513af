package com.velvilix.spartanshields.util;

import com.velvilix.spartanshields.crafting.condition.TypeDisabledCondition;
import com.velvilix.spartanshields.platform.Platform;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

public final class ShieldAvailability
{
	/**
	 * One family of shield item ids, and the conditions that make the family unavailable.
	 * A null type or mod means the group has no such requirement.
	 */
	private record Group(String prefix, boolean modded, String type, String mod) {}

	/**
	 * Matched with startsWith against the item path. No prefix here is a prefix of another, so
	 * list order does not change which group matches.
	 */
	private static final List<Group> GROUPS = List.of(
		new Group("obsidian_", false, "obsidian", null),
		new Group("tin_", true, "tin", null),
		new Group("bronze_", true, "bronze", null),
		new Group("steel_", true, "steel", null),
		new Group("silver_", true, "silver", null),
		new Group("electrum_", true, "electrum", null),
		new Group("lead_", true, "lead", null),
		new Group("nickel_", true, "nickel", null),
		new Group("invar_", true, "invar", null),
		new Group("constantan_", true, "constantan", null),
		new Group("platinum_", true, "platinum", null),
		new Group("aluminum_", true, "aluminum", null),
		new Group("signalum_", true, null, null),
		new Group("lumium_", true, null, null),
		new Group("enderium_", true, null, null),
		new Group("manasteel_", true, null, "botania"),
		new Group("terrasteel_", true, null, "botania"),
		new Group("elementium_", true, null, "botania"),
		new Group("osmium_", true, null, "mekanism"),
		new Group("lapis_lazuli_", true, null, "mekanism"),
		new Group("refined_glowstone_", true, null, "mekanism"),
		new Group("refined_obsidian_", true, null, "mekanism"),
		new Group("basic_mekanists_", true, null, "mekanism"),
		new Group("advanced_mekanists_", true, null, "mekanism"),
		new Group("elite_mekanists_", true, null, "mekanism"),
		new Group("ultimate_mekanists_", true, null, "mekanism"),
		new Group("dark_steel_riot_", true, null, "enderio"));

	private ShieldAvailability() {}

	/**
	 * Whether this item's group is unavailable: modded shields disabled as a whole,
	 * its material type disabled, or the mod it needs not loaded.
	 */
	public static boolean isUnavailable(Item item)
	{
		// Only the path is compared, so the item's namespace plays no part.
		String path = BuiltInRegistries.ITEM.getKey(item).getPath();
		for (Group group : GROUPS)
		{
			// Only the first matching group decides. It checks the global modded switch first,
			// then the material type, then the required mod.
			if (path.startsWith(group.prefix()))
			{
				if (group.modded() && TypeDisabledCondition.isDisabled("modded"))
					return true;
				if (group.type() != null && TypeDisabledCondition.isDisabled(group.type()))
					return true;
				// A group with no required mod is available once both switches pass.
				return group.mod() != null && !Platform.INSTANCE.isModLoaded(group.mod());
			}
		}
		// Items matching no prefix are never unavailable.
		return false;
	}
}
