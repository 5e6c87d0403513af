// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
	private DataComponentMap components;
	private final ResourceKey<Item> id;

	public Item(Properties properties) { components = properties.components.build(); id = properties.id; }

	public DataComponentMap components() { return components; }
	public Item asItem() { return this; }

	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		if (!player.getItemInHand(hand).has(DataComponents.BLOCKS_ATTACKS)) return InteractionResult.PASS;
		player.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}

	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
	public int getBarWidth(ItemStack stack) { return Mth.clamp(Math.round(13.0F - stack.getDamageValue() * 13.0F / stack.getMaxDamage()), 0, 13); }
	public int getMaxDamage(ItemStack stack) { return stack.getOrDefault(DataComponents.MAX_DAMAGE, 0); }
	public void setDamage(ItemStack stack, int damage) { stack.set(DataComponents.DAMAGE, Mth.clamp(damage, 0, stack.getMaxDamage())); }

	public Component getName(ItemStack stack) {
		Identifier key = id != null ? id.identifier() : BuiltInRegistries.ITEM.getKey(this);
		return Component.translatable("item." + key.getNamespace() + "." + key.getPath().replace('/', '.'));
	}

	public String toString() { return BuiltInRegistries.ITEM.wrapAsHolder(this).getRegisteredName(); }

	public static class Properties {
		private final DataComponentMap.Builder components = DataComponentMap.builder();
		private ResourceKey<Item> id;

		public <T> Properties component(DataComponentType<T> type, T value) { components.set(type, value); return this; }
		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
		public Properties enchantable(int value) { return component(DataComponents.ENCHANTABLE, new Enchantable(value)); }
		/**
		 * Unlike Minecraft, this does not limit the maximum stack size to one.
		 */
		public Properties durability(int maxDamage) { return component(DataComponents.MAX_DAMAGE, maxDamage).component(DataComponents.DAMAGE, 0); }
	}

	public interface TooltipContext {
		TooltipContext EMPTY = () -> null;

		HolderLookup.Provider registries();
	}
}
