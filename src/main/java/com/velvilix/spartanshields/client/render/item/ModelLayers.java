/*
 * Names one model layer location per shield shape, all in the spartanshields namespace and all
 * with the layer name main. ClientHelper registers each location with its model's createLayer. A
 * definition is found by this id and layer name, so renaming one here changes the key that both
 * its registration and any lookup use.
 */
package com.velvilix.spartanshields.client.render.item;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.Identifier;

/**
 * The model layers of the tower shield models
 */
public final class ModelLayers
{
	public static final ModelLayerLocation BASE_SHIELD = layer("base_shield");
	public static final ModelLayerLocation KITE_SHIELD = layer("kite_shield");
	public static final ModelLayerLocation TOWER_SHIELD = layer("tower_shield");
	public static final ModelLayerLocation LUMIUM_SHIELD = layer("lumium_shield");
	public static final ModelLayerLocation ENDERIUM_SHIELD = layer("enderium_shield");
	public static final ModelLayerLocation MANASTEEL_SHIELD = layer("manasteel_shield");
	public static final ModelLayerLocation TERRASTEEL_SHIELD = layer("terrasteel_shield");
	public static final ModelLayerLocation ELEMENTIUM_SHIELD = layer("elementium_shield");
	public static final ModelLayerLocation MEKANISM_SHIELD = layer("mekanism_shield");
	public static final ModelLayerLocation DARK_STEEL_SHIELD = layer("dark_steel_shield");

	private ModelLayers() {}

	private static ModelLayerLocation layer(String name)
	{
		return new ModelLayerLocation(Identifier.fromNamespaceAndPath("spartanshields", name), "main");
	}
}
