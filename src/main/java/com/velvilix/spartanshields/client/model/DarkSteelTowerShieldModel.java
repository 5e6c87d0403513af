/*
 * Builds the riot shield layer: a 14 by 28 plate and a 10 by 3 visor at y -11 to -8, one unit
 * further out on z, textured from row 29 just below the plate.
 */
package com.velvilix.spartanshields.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * A riot shield: a tall plate with a visor
 */
public class DarkSteelTowerShieldModel extends ShieldBaseModel
{
	public DarkSteelTowerShieldModel(ModelPart root)
	{
		super(root);
	}

	public static LayerDefinition createLayer()
	{
		return createLayer(plate(14, 28), CubeListBuilder.create().texOffs(0, 29).addBox(-5, -11, -3, 10, 3, 1));
	}
}
