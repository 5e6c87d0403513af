/*
 * Builds one item group with FabricItemGroup.builder and keeps the result of
 * class_2378.method_10230 in TAB, passing ModItems.id("tab") as its key. The builder gets the text
 * from class_2561.method_43471 for "itemGroup.spartanshields", an icon supplier that wraps
 * STONE_BASIC_SHIELD in a new class_1799, and an entries callback that adds the mod's shields in a
 * fixed order. All of this runs in the static initializer, so the group exists once the class is
 * initialized, which init forces.
 */
package com.velvilix.spartanshields.init;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public class ModItemGroup
{
    /**
     * ModItems.id runs now, during class initialization, but the icon and entries lambdas read
     * their ModItems fields only when they are invoked, so those item fields must be set by that
     * later point.
     */
    public static final class_1761 TAB = class_2378.method_10230(class_7923.field_44687, ModItems.id("tab"), FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup.spartanshields"))
            .method_47320(() -> new class_1799(ModItems.STONE_BASIC_SHIELD))
            .method_47317((displayContext, entries) -> {
                // Entries appear in call order: for each material the basic shield comes first and
                // its tower shield second, from wood through aluminum.
                entries.method_45421(ModItems.WOODEN_BASIC_SHIELD);
                entries.method_45421(ModItems.WOODEN_TOWER_SHIELD);
                entries.method_45421(ModItems.STONE_BASIC_SHIELD);
                entries.method_45421(ModItems.STONE_TOWER_SHIELD);
                entries.method_45421(ModItems.COPPER_BASIC_SHIELD);
                entries.method_45421(ModItems.COPPER_TOWER_SHIELD);
                entries.method_45421(ModItems.IRON_BASIC_SHIELD);
                entries.method_45421(ModItems.IRON_TOWER_SHIELD);
                entries.method_45421(ModItems.GOLDEN_BASIC_SHIELD);
                entries.method_45421(ModItems.GOLDEN_TOWER_SHIELD);
                entries.method_45421(ModItems.DIAMOND_BASIC_SHIELD);
                entries.method_45421(ModItems.DIAMOND_TOWER_SHIELD);
                entries.method_45421(ModItems.NETHERITE_BASIC_SHIELD);
                entries.method_45421(ModItems.NETHERITE_TOWER_SHIELD);
                entries.method_45421(ModItems.OBSIDIAN_BASIC_SHIELD);
                entries.method_45421(ModItems.OBSIDIAN_TOWER_SHIELD);
                entries.method_45421(ModItems.TIN_BASIC_SHIELD);
                entries.method_45421(ModItems.TIN_TOWER_SHIELD);
                entries.method_45421(ModItems.BRONZE_BASIC_SHIELD);
                entries.method_45421(ModItems.BRONZE_TOWER_SHIELD);
                entries.method_45421(ModItems.STEEL_BASIC_SHIELD);
                entries.method_45421(ModItems.STEEL_TOWER_SHIELD);
                entries.method_45421(ModItems.SILVER_BASIC_SHIELD);
                entries.method_45421(ModItems.SILVER_TOWER_SHIELD);
                entries.method_45421(ModItems.ELECTRUM_BASIC_SHIELD);
                entries.method_45421(ModItems.ELECTRUM_TOWER_SHIELD);
                entries.method_45421(ModItems.LEAD_BASIC_SHIELD);
                entries.method_45421(ModItems.LEAD_TOWER_SHIELD);
                entries.method_45421(ModItems.NICKEL_BASIC_SHIELD);
                entries.method_45421(ModItems.NICKEL_TOWER_SHIELD);
                entries.method_45421(ModItems.INVAR_BASIC_SHIELD);
                entries.method_45421(ModItems.INVAR_TOWER_SHIELD);
                entries.method_45421(ModItems.CONSTANTAN_BASIC_SHIELD);
                entries.method_45421(ModItems.CONSTANTAN_TOWER_SHIELD);
                entries.method_45421(ModItems.PLATINUM_BASIC_SHIELD);
                entries.method_45421(ModItems.PLATINUM_TOWER_SHIELD);
                entries.method_45421(ModItems.ALUMINUM_BASIC_SHIELD);
                entries.method_45421(ModItems.ALUMINUM_TOWER_SHIELD);
                // Osmium, lapis, refined glowstone and refined obsidian add only a basic shield,
                // so the basic-then-tower pairing breaks here.
                entries.method_45421(ModItems.OSMIUM_BASIC_SHIELD);
                entries.method_45421(ModItems.LAPIS_BASIC_SHIELD);
                entries.method_45421(ModItems.REFINED_GLOWSTONE_BASIC_SHIELD);
                entries.method_45421(ModItems.REFINED_OBSIDIAN_BASIC_SHIELD);
                
                // Pairing resumes for signalum, lumium and enderium.
                entries.method_45421(ModItems.SIGNALUM_BASIC_SHIELD);
                entries.method_45421(ModItems.SIGNALUM_TOWER_SHIELD);
                entries.method_45421(ModItems.LUMIUM_BASIC_SHIELD);
                entries.method_45421(ModItems.LUMIUM_TOWER_SHIELD);
                entries.method_45421(ModItems.ENDERIUM_BASIC_SHIELD);
                entries.method_45421(ModItems.ENDERIUM_TOWER_SHIELD);
                
                // Four mekanist tiers follow in the order basic, advanced, elite, ultimate, each
                // as a pair, and dark steel riot closes the list.
                entries.method_45421(ModItems.BASIC_MEKANISTS_BASIC_SHIELD);
                entries.method_45421(ModItems.BASIC_MEKANISTS_TOWER_SHIELD);
                entries.method_45421(ModItems.ADVANCED_MEKANISTS_BASIC_SHIELD);
                entries.method_45421(ModItems.ADVANCED_MEKANISTS_TOWER_SHIELD);
                entries.method_45421(ModItems.ELITE_MEKANISTS_BASIC_SHIELD);
                entries.method_45421(ModItems.ELITE_MEKANISTS_TOWER_SHIELD);
                entries.method_45421(ModItems.ULTIMATE_MEKANISTS_BASIC_SHIELD);
                entries.method_45421(ModItems.ULTIMATE_MEKANISTS_TOWER_SHIELD);
                entries.method_45421(ModItems.DARK_STEEL_RIOT_BASIC_SHIELD);
                entries.method_45421(ModItems.DARK_STEEL_RIOT_TOWER_SHIELD);
            }).method_47324()
        );
    
    /**
     * Has no body; calling it loads ModItemGroup and runs the TAB initializer, and without such a
     * call the group is not built until something else first touches this class.
     */
    public static void init() {}
}
