package com.velvilix.spartanshields.fabric;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2960;
import net.minecraft.class_5321;

/**
 * Holds the tag map for each registry key as captured during tag loading.
 */
public final class LoadedTags
{
	/**
	 * A later put for the same registry key replaces the earlier map. The map is stored as given,
	 * not copied.
	 */
	private static final Map<class_5321<?>, Map<class_2960, ? extends Collection<?>>> TAGS = new ConcurrentHashMap<>();

	private LoadedTags() {}

	public static void put(class_5321<?> registry, Map<class_2960, ? extends Collection<?>> tags)
	{
		// ConcurrentHashMap rejects null keys and values, so a null registry or tag map throws
		// here.
		TAGS.put(registry, tags);
	}

	/**
	 * Whether {@code tag} is registered and has at least one loaded entry.
	 */
	public static boolean isPopulated(class_5321<?> registry, class_2960 tag)
	{
		Map<class_2960, ? extends Collection<?>> tags = TAGS.get(registry);
		// Before any map is captured for this registry, every tag reads as unpopulated.
		if(tags == null)
		{
			return false;
		}
		Collection<?> entries = tags.get(tag);
		return entries != null && !entries.isEmpty();
	}
}
