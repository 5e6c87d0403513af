package com.velvilix.spartanshields.util;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public final class LoadedTags
{
	/**
	 * Keyed by registry. Each reload replaces that registry's previous tag map rather than merging
	 * into it.
	 */
	private static final Map<ResourceKey<?>, Map<? extends TagKey<?>, ? extends List<?>>> TAGS = new ConcurrentHashMap<>();

	private LoadedTags() {}

	/** Hooked from {@code MappedRegistry.prepareTagReload}, once per registry per tag reload. */
	public static void put(ResourceKey<?> registry, Map<? extends TagKey<?>, ? extends List<?>> tags)
	{
		TAGS.put(registry, tags);
	}

	/**
	 * Whether a tag has entries, or null if the registry's tags haven't been
	 * loaded yet.
	 */
	public static Boolean isPopulated(TagKey<?> tag)
	{
		Map<? extends TagKey<?>, ? extends List<?>> tags = TAGS.get(tag.registry());
		if (tags == null)
			return null;
		List<?> entries = tags.get(tag);
		// A tag missing from a loaded registry counts as empty (false). That is distinct from
		// null, which means the registry has not loaded yet.
		return entries != null && !entries.isEmpty();
	}
}
