/*
 * Routes item model display transforms through a single replaceable static hook. Callers use
 * apply, which forwards to the last Applier set, or by default to the model's own transform for
 * the display context.
 */
package com.velvilix.spartanshields.client.render.item;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;

/**
 * Provides a way to put in additional translation logic for items when being rendered
 */
public class ClientRenderTransforms
{
	private static final Applier VANILLA = (model, displayContext, pose, leftHand) -> model.getTransforms().getTransform(displayContext).apply(leftHand, pose);
	private static Applier applier = VANILLA;
	
	/**
	 * Passing null restores the vanilla behaviour, so applier is never null and apply always has a
	 * hook to call.
	 */
	public static void setApplier(Applier newApplier) { applier = newApplier == null ? VANILLA : newApplier; }
	
	public static void apply(BakedModel model, ItemDisplayContext displayContext, PoseStack pose, boolean leftHand) { applier.apply(model, displayContext, pose, leftHand); }
	
	private ClientRenderTransforms() {}
	
	public interface Applier { void apply(BakedModel model, ItemDisplayContext displayContext, PoseStack pose, boolean leftHand); }
}
