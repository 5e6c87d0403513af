/*
 * Builds the whole kite outline inside the plate part: a 12 by 16 plate at y -8 to 8, an 8 wide
 * band at 8 to 11 and a 4 wide tip at 11 to 13, leaving parts with only the handle.
 */
package com.velvilix.spartanshields.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * A kite shield: the plate narrows to a point below
 */
public class KiteShieldModel extends ShieldBaseModel
{
	public KiteShieldModel(ModelPart root)
	{
		super(root);
	}

	public static LayerDefinition createLayer()
	{
		return createLayer(plate(12, 16).texOffs(0, 17).addBox(-4, 8, -2, 8, 3, 1).texOffs(0, 21).addBox(-2, 11, -2, 4, 2, 1), CubeListBuilder.create());
	}
}
