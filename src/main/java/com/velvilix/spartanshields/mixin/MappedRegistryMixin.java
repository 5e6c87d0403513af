/*
 * Records each registry's freshly loaded tag map in LoadedTags at the start of its tag reload, so
 * shared code can later ask whether a tag has entries.
 */
package com.velvilix.spartanshields.mixin;

import com.velvilix.spartanshields.util.LoadedTags;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.tags.TagLoader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MappedRegistry.class)
public abstract class MappedRegistryMixin
{
	@Inject(method = "prepareTagReload", at = @At("HEAD"))
	private void spartanshields$loadedTags(TagLoader.LoadResult<?> result, CallbackInfoReturnable<Registry.PendingTags<?>> callback)
	{
		// Keyed by registry, so a later reload of the same registry replaces the earlier map.
		LoadedTags.put(result.key(), result.tags());
	}
}
