// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;

public class BannerRenderer {
    public static void renderPatterns(PoseStack poseStack, MultiBufferSource buffers, int light, int overlay, ModelPart plate, Material material,
                                      boolean banner, DyeColor baseColor, BannerPatternLayers patterns, boolean foil) {
        plate.render(poseStack, material.sprite().wrap(ItemRenderer.getFoilBufferDirect(buffers, material.renderType(RenderType::entitySolid), !banner, foil)), light, overlay);
        layer(poseStack, buffers, light, overlay, plate, banner, Identifier.withDefaultNamespace("base"), baseColor);
        for (BannerPatternLayers.Layer layer : patterns.layers())
            layer(poseStack, buffers, light, overlay, plate, banner, layer.pattern().value().assetId(), layer.color());
    }

    private static void layer(PoseStack poseStack, MultiBufferSource buffers, int light, int overlay, ModelPart plate, boolean banner, Identifier asset, DyeColor color) {
        Material material = new Material(banner ? Sheets.BANNER_SHEET : Sheets.SHIELD_SHEET,
                Identifier.fromNamespaceAndPath(asset.getNamespace(), (banner ? "entity/banner/" : "entity/shield/") + asset.getPath()));
        plate.render(poseStack, material.buffer(buffers, RenderType::entityNoOutline), light, overlay, color.getTextureDiffuseColor());
    }
}
