package com.velvilix.spartanshields.config;

import com.velvilix.spartanshields.init.ModItems;
import com.velvilix.spartanshields.item.ShieldBaseItem;
import com.velvilix.spartanshields.platform.Registrar;
import com.velvilix.spartanshields.util.ItemDurabilityAccessor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The common config. Each loader's start registers {@link #SPEC} with its host (NeoForge's mod
 * container, Forge Config API Port on Fabric), which reads the file; until then every value holds
 * its default.
 */
public final class Config
{
	private static final String[] MATERIALS = { "wooden", "stone", "copper", "iron", "golden", "diamond", "netherite", "obsidian",
			"tin", "bronze", "steel", "silver", "electrum", "lead", "nickel", "invar", "constantan", "platinum", "aluminum",
			"osmium", "lapis_lazuli", "refined_glowstone", "refined_obsidian", "signalum", "lumium", "enderium", "manasteel",
			"terrasteel", "elementium", "basic_mekanists", "advanced_mekanists", "elite_mekanists", "ultimate_mekanists",
			"dark_steel_riot" };
	private static final int[] DURABILITIES = { 168, 252, 380, 538, 168, 1664, 2032, 1200, 400, 600, 800, 430, 500, 560, 520,
			720, 480, 1100, 420, 900, 400, 1000, 2800, 1000, 900, 1500, 800, 2600, 1000, 1000, 1200, 1400, 1600, 1500 };

	private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final Config INSTANCE = new Config(BUILDER);
	public static final ModConfigSpec SPEC = BUILDER.build();

	public final ModConfigSpec.BooleanValue disableShieldBashValue;
	/** Read by the bash handler and the tooltip; {@link #apply()} copies the config value in. */
	public boolean disableShieldBash;
	/** Shield types (or "modded" for all modded ones) whose recipes and tab entries are left out. */
	public final ModConfigSpec.ConfigValue<List<? extends String>> disabledTypes;
	public final ModConfigSpec.DoubleValue towerShieldDurabilityMultiplier;
	public final ModConfigSpec.IntValue damageToFEMultiplier;
	public final ModConfigSpec.IntValue durabilityIronShield;
	private final Map<String, ModConfigSpec.IntValue> durabilities = new HashMap<>();

	private Config(ModConfigSpec.Builder builder)
	{
		disableShieldBashValue = builder.define("disableShieldBash", false);
		disabledTypes = builder.defineListAllowEmpty("disabledTypes", List.of(), () -> "", o -> o instanceof String);
		towerShieldDurabilityMultiplier = builder.defineInRange("towerShieldDurabilityMultiplier", 1.25, 0.0, 100.0);
		damageToFEMultiplier = builder.comment("FE a powered shield pays a point of blocked damage").defineInRange("damageToFEMultiplier", 50, 0, Integer.MAX_VALUE);
		builder.push("durability");
		for (int i = 0; i < MATERIALS.length; i++)
			durabilities.put(MATERIALS[i], builder.defineInRange(MATERIALS[i], DURABILITIES[i], 0, 1_000_000));
		builder.pop();
		durabilityIronShield = durabilities.get("iron");
	}

	/** The max damage of a shield of this material; a tower shield's is multiplied, rounding down. */
	public int durability(String material, boolean tower)
	{
		int durability = durabilities.get(material).get();
		return tower ? (int)(durability * towerShieldDurabilityMultiplier.get()) : durability;
	}

	/** Re-reads the config into the plain fields and the items' max damage. */
	public static void apply()
	{
		INSTANCE.disableShieldBash = INSTANCE.disableShieldBashValue.get();
		INSTANCE.applyDurabilities();
	}

	/** Sets each registered shield item's max damage component from the config. */
	public void applyDurabilities()
	{
		for (Registrar.Entry<Item, ? extends Item> entry : ModItems.REGISTER.getEntries())
			if (entry.isBound() && entry.get() instanceof ShieldBaseItem shield)
				((ItemDurabilityAccessor)shield).spartanshields$setMaxDamage(shield.getMaxDamage(ItemStack.EMPTY));
	}
}
