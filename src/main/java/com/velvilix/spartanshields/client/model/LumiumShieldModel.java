/*
 * Builds a 14 by 26 plate with a 6 by 6 boss one unit out on z; the constructor loads
 * lumium_glow's lit areas without the additive rule that treats black as unlit.
 */
package com.velvilix.spartanshields.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * A tower shield with a boss; its lit areas glow
 */
public class LumiumShieldModel extends ShieldBaseModel
{
	public LumiumShieldModel(ModelPart root)
	{
		super(root, glow(root, "lumium_glow", false));
	}

	public static LayerDefinition createLayer()
	{
		return createLayer(plate(14, 26), CubeListBuilder.create().texOffs(0, 27).addBox(-3, -3, -3, 6, 6, 1));
	}
}
