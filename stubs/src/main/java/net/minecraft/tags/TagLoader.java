// Stand-in for Minecraft's TagLoader: only the loaded result that a registry takes.
package net.minecraft.tags;

import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class TagLoader<T> {
	public record LoadResult<T>(ResourceKey<? extends Registry<T>> key, Map<TagKey<T>, List<Holder<T>>> tags) {}
}
