// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.component.*;

public interface Items {
	/**
	 * Only these fourteen items exist here, unlike Minecraft's full list; the iron sword gets
	 * durability alone, without the game's attack attributes.
	 */
	Item AIR = register("air"), COBBLESTONE = register("cobblestone"), OBSIDIAN = register("obsidian"),
			IRON_INGOT = register("iron_ingot"), GOLD_INGOT = register("gold_ingot"), COPPER_INGOT = register("copper_ingot"), DIAMOND = register("diamond"),
			NETHERITE_INGOT = register("netherite_ingot"), LAPIS_LAZULI = register("lapis_lazuli"),
			SHIELD = register("shield", p -> new Item(p.durability(336).component(DataComponents.BLOCKS_ATTACKS, new BlocksAttacks(0.25F, 1.0F)))),
			IRON_SWORD = register("iron_sword", p -> new Item(p.durability(250))), IRON_AXE = register("iron_axe", p -> new AxeItem(p.durability(250))),
			RED_BANNER = register("red_banner", p -> new BannerItem(DyeColor.RED, p)), BLUE_BANNER = register("blue_banner", p -> new BannerItem(DyeColor.BLUE, p));

	private static Item register(String name) { return register(name, Item::new); }

	private static Item register(String name, Function<Item.Properties, Item> factory) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
	}
}
