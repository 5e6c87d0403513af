/*
 * Builds a 14 by 28 plate with a 6 by 6 core centred on it, one unit out on z, textured from row
 * 29 just below the plate's texture area.
 */
package com.velvilix.spartanshields.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * A tower shield with a core in its middle
 */
public class MekanismTowerShieldModel extends ShieldBaseModel
{
	public MekanismTowerShieldModel(ModelPart root)
	{
		super(root);
	}

	public static LayerDefinition createLayer()
	{
		return createLayer(plate(14, 28), CubeListBuilder.create().texOffs(0, 29).addBox(-3, -3, -3, 6, 6, 1));
	}
}
