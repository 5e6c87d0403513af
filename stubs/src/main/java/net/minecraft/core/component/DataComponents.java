// Stand-in for Minecraft's DataComponents: the vanilla component types that are used.
package net.minecraft.core.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.item.enchantment.Enchantable;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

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
