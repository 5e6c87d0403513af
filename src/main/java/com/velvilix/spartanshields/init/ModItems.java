/*
 * Declares every shield as a lazy Registrar entry. The static fields initialise in declaration
 * order, and each one calls shield or powered, which builds the registry name and queues a
 * supplier that constructs the item with its id already set. Items come into being only when that
 * supplier is called during registration. register forces the class to load and logs the entry
 * counts. poweredShields later picks the built powered items out for the NeoForge energy
 * capability.
 */
package com.velvilix.spartanshields.init;

import com.velvilix.spartanshields.item.FEPoweredShieldItem;
import com.velvilix.spartanshields.item.ShieldBaseItem;
import com.velvilix.spartanshields.platform.Registrar;
import com.velvilix.spartanshields.util.Log;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

/**
 * The shields, in the creative tab's order: for each material its basic shield, then its tower
 * shield. Powered shields take their FE capacity and receive rate per tier.
 */
public final class ModItems
{
	/**
	 * Every field below adds itself to this Registrar as it initialises, so this field must be
	 * declared before all of them or their static initialisers would find it null.
	 */
	public static final Registrar<Item> REGISTER = Registrar.create(Registries.ITEM);

	/**
	 * A material's basic and tower shields share the material string, which ShieldBaseItem passes
	 * to the config to look up durability; only the name suffix differs. For example, ("wooden",
	 * true) is registered as "wooden_tower_shield".
	 */
	public static final Registrar.Entry<Item, ShieldBaseItem> WOODEN_BASIC_SHIELD = shield("wooden", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> WOODEN_TOWER_SHIELD = shield("wooden", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> STONE_BASIC_SHIELD = shield("stone", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> STONE_TOWER_SHIELD = shield("stone", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> COPPER_BASIC_SHIELD = shield("copper", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> COPPER_TOWER_SHIELD = shield("copper", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> IRON_BASIC_SHIELD = shield("iron", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> IRON_TOWER_SHIELD = shield("iron", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> GOLDEN_BASIC_SHIELD = shield("golden", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> GOLDEN_TOWER_SHIELD = shield("golden", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> DIAMOND_BASIC_SHIELD = shield("diamond", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> DIAMOND_TOWER_SHIELD = shield("diamond", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> NETHERITE_BASIC_SHIELD = shield("netherite", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> NETHERITE_TOWER_SHIELD = shield("netherite", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> OBSIDIAN_BASIC_SHIELD = shield("obsidian", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> OBSIDIAN_TOWER_SHIELD = shield("obsidian", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> TIN_BASIC_SHIELD = shield("tin", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> TIN_TOWER_SHIELD = shield("tin", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> BRONZE_BASIC_SHIELD = shield("bronze", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> BRONZE_TOWER_SHIELD = shield("bronze", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> STEEL_BASIC_SHIELD = shield("steel", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> STEEL_TOWER_SHIELD = shield("steel", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> SILVER_BASIC_SHIELD = shield("silver", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> SILVER_TOWER_SHIELD = shield("silver", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> ELECTRUM_BASIC_SHIELD = shield("electrum", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> ELECTRUM_TOWER_SHIELD = shield("electrum", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> LEAD_BASIC_SHIELD = shield("lead", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> LEAD_TOWER_SHIELD = shield("lead", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> NICKEL_BASIC_SHIELD = shield("nickel", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> NICKEL_TOWER_SHIELD = shield("nickel", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> INVAR_BASIC_SHIELD = shield("invar", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> INVAR_TOWER_SHIELD = shield("invar", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> CONSTANTAN_BASIC_SHIELD = shield("constantan", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> CONSTANTAN_TOWER_SHIELD = shield("constantan", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> PLATINUM_BASIC_SHIELD = shield("platinum", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> PLATINUM_TOWER_SHIELD = shield("platinum", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> ALUMINUM_BASIC_SHIELD = shield("aluminum", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> ALUMINUM_TOWER_SHIELD = shield("aluminum", true);
	/**
	 * Osmium, lapis_lazuli, refined_glowstone and refined_obsidian get a basic shield only; none
	 * of them has a tower entry.
	 */
	public static final Registrar.Entry<Item, ShieldBaseItem> OSMIUM_BASIC_SHIELD = shield("osmium", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> LAPIS_BASIC_SHIELD = shield("lapis_lazuli", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> REFINED_GLOWSTONE_BASIC_SHIELD = shield("refined_glowstone", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> REFINED_OBSIDIAN_BASIC_SHIELD = shield("refined_obsidian", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> SIGNALUM_BASIC_SHIELD = shield("signalum", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> SIGNALUM_TOWER_SHIELD = shield("signalum", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> LUMIUM_BASIC_SHIELD = shield("lumium", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> LUMIUM_TOWER_SHIELD = shield("lumium", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> ENDERIUM_BASIC_SHIELD = shield("enderium", false);
	public static final Registrar.Entry<Item, ShieldBaseItem> ENDERIUM_TOWER_SHIELD = shield("enderium", true);
	/**
	 * Manasteel, terrasteel and elementium get a tower shield only.
	 */
	public static final Registrar.Entry<Item, ShieldBaseItem> MANASTEEL_TOWER_SHIELD = shield("manasteel", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> TERRASTEEL_TOWER_SHIELD = shield("terrasteel", true);
	public static final Registrar.Entry<Item, ShieldBaseItem> ELEMENTIUM_TOWER_SHIELD = shield("elementium", true);
	/**
	 * Powered entries pass their FE capacity and their per-receive limit. Each Mekanists tier is
	 * four times the one before it, running from 1,000,000/4,000 up to 64,000,000/256,000, and a
	 * tier's basic and tower shields share the same numbers. In every tier the capacity is 250
	 * times the limit, so an empty shield fills after 250 receives at the full rate. Even the
	 * largest capacity fits in an int.
	 */
	public static final Registrar.Entry<Item, FEPoweredShieldItem> BASIC_MEKANISTS_BASIC_SHIELD = powered("basic_mekanists", false, 1_000_000, 4_000);
	public static final Registrar.Entry<Item, FEPoweredShieldItem> BASIC_MEKANISTS_TOWER_SHIELD = powered("basic_mekanists", true, 1_000_000, 4_000);
	public static final Registrar.Entry<Item, FEPoweredShieldItem> ADVANCED_MEKANISTS_BASIC_SHIELD = powered("advanced_mekanists", false, 4_000_000, 16_000);
	public static final Registrar.Entry<Item, FEPoweredShieldItem> ADVANCED_MEKANISTS_TOWER_SHIELD = powered("advanced_mekanists", true, 4_000_000, 16_000);
	public static final Registrar.Entry<Item, FEPoweredShieldItem> ELITE_MEKANISTS_BASIC_SHIELD = powered("elite_mekanists", false, 16_000_000, 64_000);
	public static final Registrar.Entry<Item, FEPoweredShieldItem> ELITE_MEKANISTS_TOWER_SHIELD = powered("elite_mekanists", true, 16_000_000, 64_000);
	public static final Registrar.Entry<Item, FEPoweredShieldItem> ULTIMATE_MEKANISTS_BASIC_SHIELD = powered("ultimate_mekanists", false, 64_000_000, 256_000);
	public static final Registrar.Entry<Item, FEPoweredShieldItem> ULTIMATE_MEKANISTS_TOWER_SHIELD = powered("ultimate_mekanists", true, 64_000_000, 256_000);
	/**
	 * Dark steel riot shields use the same numbers as the basic Mekanists tier.
	 */
	public static final Registrar.Entry<Item, FEPoweredShieldItem> DARK_STEEL_RIOT_BASIC_SHIELD = powered("dark_steel_riot", false, 1_000_000, 4_000);
	public static final Registrar.Entry<Item, FEPoweredShieldItem> DARK_STEEL_RIOT_TOWER_SHIELD = powered("dark_steel_riot", true, 1_000_000, 4_000);

	private ModItems() {}

	/**
	 * Puts a name into the spartanshields namespace. The items, the sound, the stat, the bash
	 * packet type, the enchantment keys and the tag_not_empty condition all build their ids here.
	 * For example, id("shield_bash") gives spartanshields:shield_bash.
	 */
	public static Identifier id(String name)
	{
		return Identifier.fromNamespaceAndPath("spartanshields", name);
	}

	/** Loads this class and ModDataComponents, which declare their entries; the loader's start registers them. */
	public static void register()
	{
		// Reading REGISTER forces ModItems' static fields to run, and naming ModDataComponents
		// loads that class as well, so both Registrars hold their entries before the start
		// registers them.
		Log.info("Declared " + REGISTER.getEntries().size() + " shields and " + ModDataComponents.REGISTER.getEntries().size() + " data components");
	}

	/** The powered shield items, once registered. */
	public static Item[] poweredShields()
	{
		// Calls get on every entry, which is why the NeoForge start uses it only from
		// RegisterCapabilitiesEvent, after the items are registered. The instanceof filter drops
		// the plain ShieldBaseItem entries, leaving the ten powered shields in declaration order.
		return REGISTER.getEntries().stream().map(Registrar.Entry::get).filter(item -> item instanceof FEPoweredShieldItem).toArray(Item[]::new);
	}

	private static Registrar.Entry<Item, ShieldBaseItem> shield(String material, boolean tower)
	{
		String name = name(material, tower);
		// The name is computed once, outside the supplier, and captured with material and tower; a
		// new ShieldBaseItem is built only when the supplier runs.
		return REGISTER.register(name, () -> new ShieldBaseItem(material, tower, properties(name)));
	}

	/**
	 * Works like shield but builds an FEPoweredShieldItem, handing it the tier's capacity and
	 * receive limit.
	 */
	private static Registrar.Entry<Item, FEPoweredShieldItem> powered(String material, boolean tower, int capacity, int maxReceive)
	{
		String name = name(material, tower);
		return REGISTER.register(name, () -> new FEPoweredShieldItem(material, tower, capacity, maxReceive, properties(name)));
	}

	private static String name(String material, boolean tower)
	{
		// Joins the material to the form's suffix. For example, ("lapis_lazuli", false) becomes
		// "lapis_lazuli_basic_shield".
		return material + (tower ? "_tower_shield" : "_basic_shield");
	}

	/** 1.21.11 items need their id before they are built. */
	private static Item.Properties properties(String name)
	{
		// The key is built from the same name the entry is registered under, so the item's id and
		// its registry name match.
		return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id(name)));
	}
}
