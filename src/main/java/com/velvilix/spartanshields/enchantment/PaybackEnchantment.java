package com.velvilix.spartanshields.enchantment;

import com.velvilix.spartanshields.init.ModDataComponents;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Payback on a shield: half of each blocked blow is stored on it, at most 2 a level. */
public final class PaybackEnchantment
{
	private PaybackEnchantment() {}

	public static void onUserAttacked(Player player, @Nullable Entity attacker, float amount, int level)
	{
		if (!player.isBlocking())
			return;
		ItemStack shield = player.getUseItem();
		shield.set(ModDataComponents.PAYBACK_DAMAGE.get(), Math.min(2F * level, shield.getOrDefault(ModDataComponents.PAYBACK_DAMAGE.get(), 0F) + amount / 2F));
	}
}
