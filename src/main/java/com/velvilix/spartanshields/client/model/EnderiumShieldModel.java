/*
 * Builds a 14 by 26 plate with a 4 by 4 eye one unit out on z; the constructor loads
 * enderium_glow's lit areas additively, so black counts as unlit.
 */
package com.velvilix.spartanshields.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * A tower shield with an eye; its lit areas glow
 */
public class EnderiumShieldModel extends ShieldBaseModel
{
	public EnderiumShieldModel(ModelPart root)
	{
		super(root, glow(root, "enderium_glow", true));
	}

	public static LayerDefinition createLayer()
	{
		return createLayer(plate(14, 26), CubeListBuilder.create().texOffs(0, 27).addBox(-2, -2, -3, 4, 4, 1));
	}
}
