// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.entity.*;

public final class DataComponents {
	public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage");
	public static final DataComponentType<Integer> DAMAGE = register("damage");
	public static final DataComponentType<Unbreakable> UNBREAKABLE = register("unbreakable");
	public static final DataComponentType<DyeColor> BASE_COLOR = register("base_color");
	public static final DataComponentType<BlocksAttacks> BLOCKS_ATTACKS = register("blocks_attacks");
	public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments");
	public static final DataComponentType<Enchantable> ENCHANTABLE = register("enchantable");
	public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = register("banner_patterns");

	private static <T> DataComponentType<T> register(String name) {
		return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, Identifier.withDefaultNamespace(name), DataComponentType.<T>builder().build());
	}
}
