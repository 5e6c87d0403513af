/*
 * Builds a plain 14 by 28 plate, taller than the base shield's 12 by 22, with no pieces other than
 * the handle the shared createLayer always adds.
 */
package com.velvilix.spartanshields.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * A tower shield: a tall plate
 */
public class TowerShieldModel extends ShieldBaseModel
{
	public TowerShieldModel(ModelPart root)
	{
		super(root);
	}

	public static LayerDefinition createLayer()
	{
		return createLayer(plate(14, 28), CubeListBuilder.create());
	}
}
