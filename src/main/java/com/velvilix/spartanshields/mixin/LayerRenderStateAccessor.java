/*
 * Mixin accessor that reads the model field of an item layer render state, which that class does
 * not otherwise expose.
 */
package com.velvilix.spartanshields.mixin;

import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.resources.model.BakedModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemStackRenderState.LayerRenderState.class)
public interface LayerRenderStateAccessor
{
	@Accessor("model")
	BakedModel spartanshields$getModel();
}
