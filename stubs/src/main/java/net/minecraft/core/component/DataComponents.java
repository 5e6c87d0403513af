// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.entity.*;

public interface DataComponents {
	DataComponentType<Integer> MAX_DAMAGE = register("max_damage"), DAMAGE = register("damage");
	DataComponentType<Unbreakable> UNBREAKABLE = register("unbreakable");
	DataComponentType<DyeColor> BASE_COLOR = register("base_color");
	DataComponentType<BlocksAttacks> BLOCKS_ATTACKS = register("blocks_attacks");
	DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments");
	DataComponentType<Enchantable> ENCHANTABLE = register("enchantable");
	DataComponentType<BannerPatternLayers> BANNER_PATTERNS = register("banner_patterns");

	/**
	 * Each type is registered with no codec or stream codec, unlike Minecraft's components.
	 */
	private static <T> DataComponentType<T> register(String name) { return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, Identifier.withDefaultNamespace(name), new DataComponentType<>()); }
}
