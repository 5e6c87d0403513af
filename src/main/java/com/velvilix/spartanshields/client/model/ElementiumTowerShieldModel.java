/*
 * Builds the pointed layer: a 14 by 28 plate spanning y -14 to 14, and a 4 by 3 point at y 14 to
 * 17 hanging below it in the same z plane.
 */
package com.velvilix.spartanshields.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * A tower shield with a point below
 */
public class ElementiumTowerShieldModel extends ShieldBaseModel
{
	public ElementiumTowerShieldModel(ModelPart root)
	{
		super(root);
	}

	public static LayerDefinition createLayer()
	{
		return createLayer(plate(14, 28), CubeListBuilder.create().texOffs(0, 29).addBox(-2, 14, -2, 4, 3, 1));
	}
}
