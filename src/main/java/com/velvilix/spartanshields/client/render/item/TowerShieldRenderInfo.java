/*
 * Describes how one tower shield is drawn. It builds both shield sheet materials from a name,
 * holds an optional layer texture with its lit flag, and splits a packed RGB colour into 0 to 1
 * float channels.
 */
package com.velvilix.spartanshields.client.render.item;

import com.velvilix.spartanshields.client.model.ShieldBaseModel;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

/**
 * How one tower shield is drawn: its plain and banner materials, and an optional layer texture drawn over the model
 * in a colour (lit layers full bright)
 */
public class TowerShieldRenderInfo
{
	private final Material material, bannerMaterial;
	@Nullable
	private final Identifier layer;
	private final boolean lit;
	private final int colour;

	public TowerShieldRenderInfo(String name)
	{
		this(name, null, false, 0xFFFFFF);
	}

	public TowerShieldRenderInfo(String name, @Nullable String layer, boolean lit, int colour)
	{
		this.material = new Material(Sheets.SHIELD_SHEET, Identifier.fromNamespaceAndPath("spartanshields", "entity/tower_shield/" + name + "_nopattern"));
		this.bannerMaterial = new Material(Sheets.SHIELD_SHEET, Identifier.fromNamespaceAndPath("spartanshields", "entity/tower_shield/" + name));
		// A null layer stays null, and hasLayers then reports false. getLayerRenderType expects
		// hasLayers to be true, since it builds its type from this field.
		this.layer = layer == null ? null : ShieldBaseModel.texture(layer);
		this.lit = lit;
		this.colour = colour;
	}

	public Material getMaterial(boolean bannered)
	{
		return bannered ? bannerMaterial : material;
	}

	public boolean hasLayers()
	{
		return layer != null;
	}

	public RenderType getLayerRenderType(ItemStack stack)
	{
		// Lit layers use the eyes type, drawn full bright; others use the translucent entity type.
		// The stack argument is not read.
		return lit ? RenderType.eyes(layer) : RenderType.entityTranslucent(layer);
	}

	public float getColourRed()
	{
		// Shifts the red byte down and scales it: for 0xAA0000, 0xAA = 170 gives 170 / 255 ≈
		// 0.667.
		return (colour >> 16 & 255) / 255F;
	}

	public float getColourGreen()
	{
		return (colour >> 8 & 255) / 255F;
	}

	public float getColourBlue()
	{
		return (colour & 255) / 255F;
	}
}
