// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.component.*;

public class Items {
	public static final Item AIR = register("air"), COBBLESTONE = register("cobblestone"), OAK_PLANKS = register("oak_planks"), OBSIDIAN = register("obsidian"),
			IRON_INGOT = register("iron_ingot"), GOLD_INGOT = register("gold_ingot"), COPPER_INGOT = register("copper_ingot"), DIAMOND = register("diamond"),
			NETHERITE_INGOT = register("netherite_ingot"), LAPIS_LAZULI = register("lapis_lazuli");
	public static final Item SHIELD = register("shield", ShieldItem::new, new Item.Properties().durability(336).component(DataComponents.BLOCKS_ATTACKS, new BlocksAttacks(0.25F, 1.0F)));
	public static final Item IRON_SWORD = register("iron_sword", Item::new, new Item.Properties().durability(250));
	public static final Item IRON_AXE = register("iron_axe", AxeItem::new, new Item.Properties().durability(250));
	public static final Item RED_BANNER = banner(DyeColor.RED), BLUE_BANNER = banner(DyeColor.BLUE);

	private static Item register(String name) { return register(name, Item::new, new Item.Properties()); }

	private static Item banner(DyeColor color) {
		return register(color.name().toLowerCase() + "_banner", p -> new BannerItem(color, p), new Item.Properties());
	}

	private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
	}
}
