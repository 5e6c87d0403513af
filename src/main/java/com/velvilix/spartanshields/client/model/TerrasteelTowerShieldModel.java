/*
 * Builds a 14 by 28 plate spanning y -14 to 14 and a 6 by 3 crest at y -17 to -14, sitting right
 * above it in the plate's own z plane.
 */
package com.velvilix.spartanshields.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * A tower shield with a crest on top
 */
public class TerrasteelTowerShieldModel extends ShieldBaseModel
{
	public TerrasteelTowerShieldModel(ModelPart root)
	{
		super(root);
	}

	public static LayerDefinition createLayer()
	{
		return createLayer(plate(14, 28), CubeListBuilder.create().texOffs(0, 29).addBox(-3, -17, -2, 6, 3, 1));
	}
}
