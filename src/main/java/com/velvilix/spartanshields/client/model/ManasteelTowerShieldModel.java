/*
 * Builds a 14 by 28 plate with a 2 wide rib along its full height one unit out on z, textured from
 * (48, 0) just past the handle's 16 wide area at (32, 0).
 */
package com.velvilix.spartanshields.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * A tower shield with a rib down its middle
 */
public class ManasteelTowerShieldModel extends ShieldBaseModel
{
	public ManasteelTowerShieldModel(ModelPart root)
	{
		super(root);
	}

	public static LayerDefinition createLayer()
	{
		return createLayer(plate(14, 28), CubeListBuilder.create().texOffs(48, 0).addBox(-1, -14, -3, 2, 28, 1));
	}
}
