package com.velvilix.spartanshields.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.Identifier;
import net.minecraft.util.FastColor;

/**
 * A shield of a plate (which takes the banner patterns) and its other parts: the handle and the pieces of its shape
 */
public class ShieldBaseModel extends Model
{
	private final ModelPart plate, parts;
	// the lit areas of the layer, or null to draw the layer over the whole model
	@Nullable
	private final GlowLayer glow;

	public ShieldBaseModel(ModelPart root)
	{
		this(root, null);
	}

	protected ShieldBaseModel(ModelPart root, @Nullable GlowLayer glow)
	{
		super(root, RenderType::entitySolid);
		this.plate = root.getChild("plate");
		this.parts = root.getChild("parts");
		this.glow = glow;
	}

	public static LayerDefinition createLayer()
	{
		return createLayer(plate(12, 22), CubeListBuilder.create());
	}

	// a plate centred on the handle
	protected static CubeListBuilder plate(int width, int height)
	{
		return CubeListBuilder.create().texOffs(0, 0).addBox(-width / 2F, -height / 2F, -2, width, height, 1);
	}

	// the plate, and the shape's own parts beside the handle
	protected static LayerDefinition createLayer(CubeListBuilder plate, CubeListBuilder parts)
	{
		MeshDefinition mesh = new MeshDefinition();
		mesh.getRoot().addOrReplaceChild("plate", plate, PartPose.ZERO);
		mesh.getRoot().addOrReplaceChild("parts", parts.texOffs(32, 0).addBox(-1, -3, -1, 2, 6, 6), PartPose.ZERO);
		return LayerDefinition.create(mesh, 64, 64);
	}

	// a layer texture of the tower shields
	public static Identifier texture(String name)
	{
		return Identifier.fromNamespaceAndPath("spartanshields", "textures/entity/tower_shield/" + name + ".png");
	}

	// the lit areas of a layer texture (black counts as unlit in an additive one)
	@Nullable
	protected static GlowLayer glow(ModelPart root, String texture, boolean additive)
	{
		return GlowLayer.of(root, Minecraft.getInstance().getResourceManager(), new Identifier[] {texture(texture)}, new boolean[] {additive});
	}

	public ModelPart getPlate()
	{
		return plate;
	}

	public void renderExtraParts(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha)
	{
		parts.render(poseStack, consumer, light, overlay, FastColor.ARGB32.colorFromFloat(alpha, red, green, blue));
	}

	// draws the model again in the layer's render type and colour, only its lit faces if it has a glow layer
	public void renderLayers(PoseStack poseStack, MultiBufferSource buffers, RenderType type, int light, int overlay, float red, float green, float blue, float alpha)
	{
		int colour = FastColor.ARGB32.colorFromFloat(alpha, red, green, blue);
		if (glow != null)
			glow.render(root, poseStack, buffers.getBuffer(type), light, overlay, colour);
		else
			root.render(poseStack, buffers.getBuffer(type), light, overlay, colour);
	}
}
