/*
 * Holds one shared TowerShieldRenderInfo per tower shield material, built once when the class
 * loads. Each info turns its name into two shield sheet sprites: entity/tower_shield/<name> for a
 * bannered shield and <name>_nopattern for a plain one. Every name listed here needs both sprites.
 * Most entries use the one-argument form, which has no layer. The lit and tinted entries add a
 * layer texture that is drawn over the model in a colour.
 */
package com.velvilix.spartanshields.client.render.item;

/**
 * The render info of each tower shield: its textures and layers
 */
public final class TextureStitcher
{
	/**
	 * A plain entry has no layer and a white colour, so hasLayers reports false.
	 */
	public static final TowerShieldRenderInfo RENDER_INFO_WOODEN_TOWER_SHIELD = new TowerShieldRenderInfo("wooden");
	public static final TowerShieldRenderInfo RENDER_INFO_STONE_TOWER_SHIELD = new TowerShieldRenderInfo("stone");
	public static final TowerShieldRenderInfo RENDER_INFO_COPPER_TOWER_SHIELD = new TowerShieldRenderInfo("copper");
	public static final TowerShieldRenderInfo RENDER_INFO_IRON_TOWER_SHIELD = new TowerShieldRenderInfo("iron");
	public static final TowerShieldRenderInfo RENDER_INFO_GOLDEN_TOWER_SHIELD = new TowerShieldRenderInfo("golden");
	public static final TowerShieldRenderInfo RENDER_INFO_DIAMOND_TOWER_SHIELD = new TowerShieldRenderInfo("diamond");
	public static final TowerShieldRenderInfo RENDER_INFO_NETHERITE_TOWER_SHIELD = new TowerShieldRenderInfo("netherite");
	public static final TowerShieldRenderInfo RENDER_INFO_OBSIDIAN_TOWER_SHIELD = new TowerShieldRenderInfo("obsidian");
	public static final TowerShieldRenderInfo RENDER_INFO_TIN_TOWER_SHIELD = new TowerShieldRenderInfo("tin");
	public static final TowerShieldRenderInfo RENDER_INFO_BRONZE_TOWER_SHIELD = new TowerShieldRenderInfo("bronze");
	public static final TowerShieldRenderInfo RENDER_INFO_STEEL_TOWER_SHIELD = new TowerShieldRenderInfo("steel");
	public static final TowerShieldRenderInfo RENDER_INFO_SILVER_TOWER_SHIELD = new TowerShieldRenderInfo("silver");
	public static final TowerShieldRenderInfo RENDER_INFO_ELECTRUM_TOWER_SHIELD = new TowerShieldRenderInfo("electrum");
	public static final TowerShieldRenderInfo RENDER_INFO_LEAD_TOWER_SHIELD = new TowerShieldRenderInfo("lead");
	public static final TowerShieldRenderInfo RENDER_INFO_NICKEL_TOWER_SHIELD = new TowerShieldRenderInfo("nickel");
	public static final TowerShieldRenderInfo RENDER_INFO_INVAR_TOWER_SHIELD = new TowerShieldRenderInfo("invar");
	public static final TowerShieldRenderInfo RENDER_INFO_CONSTANTAN_TOWER_SHIELD = new TowerShieldRenderInfo("constantan");
	public static final TowerShieldRenderInfo RENDER_INFO_PLATINUM_TOWER_SHIELD = new TowerShieldRenderInfo("platinum");
	public static final TowerShieldRenderInfo RENDER_INFO_ALUMINUM_TOWER_SHIELD = new TowerShieldRenderInfo("aluminum");
	public static final TowerShieldRenderInfo RENDER_INFO_SIGNALUM_TOWER_SHIELD = new TowerShieldRenderInfo("signalum");
	// lit layers: the parts of the texture that glow, drawn full bright through the model's GlowLayer
	public static final TowerShieldRenderInfo RENDER_INFO_LUMIUM_TOWER_SHIELD = new TowerShieldRenderInfo("lumium", "lumium_glow", true, 0xFFFFFF);
	/**
	 * Same pairing as lumium: this layer is the texture EnderiumShieldModel reads additively for
	 * its lit areas.
	 */
	public static final TowerShieldRenderInfo RENDER_INFO_ENDERIUM_TOWER_SHIELD = new TowerShieldRenderInfo("enderium", "enderium_glow", true, 0xFFFFFF);
	/**
	 * Manasteel, terrasteel and elementium have their own models but no layer, so they use the
	 * plain form.
	 */
	public static final TowerShieldRenderInfo RENDER_INFO_MANASTEEL_TOWER_SHIELD = new TowerShieldRenderInfo("manasteel");
	public static final TowerShieldRenderInfo RENDER_INFO_TERRASTEEL_TOWER_SHIELD = new TowerShieldRenderInfo("terrasteel");
	public static final TowerShieldRenderInfo RENDER_INFO_ELEMENTIUM_TOWER_SHIELD = new TowerShieldRenderInfo("elementium");
	// the Mekanists tiers share one texture and a layer tinted in the tier's colour
	public static final TowerShieldRenderInfo RENDER_INFO_BASIC_MEKANISTS_TOWER_SHIELD = new TowerShieldRenderInfo("mekanists", "mekanists_layer", false, 0x55FF55);
	/**
	 * All four tiers share the name mekanists, so they share both sheet sprites and differ only in
	 * this colour.
	 */
	public static final TowerShieldRenderInfo RENDER_INFO_ADVANCED_MEKANISTS_TOWER_SHIELD = new TowerShieldRenderInfo("mekanists", "mekanists_layer", false, 0xAA0000);
	public static final TowerShieldRenderInfo RENDER_INFO_ELITE_MEKANISTS_TOWER_SHIELD = new TowerShieldRenderInfo("mekanists", "mekanists_layer", false, 0x00AAAA);
	public static final TowerShieldRenderInfo RENDER_INFO_ULTIMATE_MEKANISTS_TOWER_SHIELD = new TowerShieldRenderInfo("mekanists", "mekanists_layer", false, 0xAA00AA);
	/**
	 * This name expects dark_steel_riot and dark_steel_riot_nopattern sprites, not dark_steel
	 * ones.
	 */
	public static final TowerShieldRenderInfo RENDER_INFO_DARK_STEEL_TOWER_SHIELD = new TowerShieldRenderInfo("dark_steel_riot");

	private TextureStitcher() {}
}
