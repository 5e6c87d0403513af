// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;

public class BannerRenderer {
	public static void renderPatterns(PoseStack poseStack, MultiBufferSource buffers, int light, int overlay, ModelPart plate, Material material,
			boolean banner, DyeColor baseColor, BannerPatternLayers patterns, boolean foil) {
		plate.render(poseStack, material.sprite().wrap(ItemRenderer.getFoilBufferDirect(buffers, material.renderType(RenderType::entitySolid), !banner, foil)), light, overlay, -1);
		VertexConsumer layers = buffers.getBuffer(RenderType.entityNoOutline(banner ? Sheets.BANNER_SHEET : Sheets.SHIELD_SHEET));
		plate.render(poseStack, layers, light, overlay, baseColor.getTextureDiffuseColor());
		// Each layer only redraws the same plate tinted with its color, with no pattern texture,
		// unlike Minecraft, which draws each layer with its pattern's own material.
		for (BannerPatternLayers.Layer layer : patterns.layers())
			plate.render(poseStack, layers, light, overlay, layer.color().getTextureDiffuseColor());
	}
}
