/*
 * Feeds LoadedTags from tag loading: whenever a load result is constructed, its registry key and
 * tag map are stored, replacing any earlier map for that key.
 */
package com.velvilix.spartanshields.fabric.mixin;

import com.velvilix.spartanshields.fabric.LoadedTags;

import java.util.Collection;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3505;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Passes each tag load result's tag map to {@link LoadedTags}.
 */
@Mixin(class_3505.class_6863.class)
public abstract class TagLoadResultMixin
{
	/**
	 * RETURN runs the capture only after the constructor body completes normally.
	 */
	@Inject(method = "<init>(Lnet/minecraft/class_5321;Ljava/util/Map;)V", at = @At("RETURN"))
	private void spartanshields$capture(class_5321<?> key, Map<class_2960, ? extends Collection<?>> tags, CallbackInfo ci)
	{
		LoadedTags.put(key, tags);
	}
}
