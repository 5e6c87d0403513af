package com.velvilix.spartanshields.enchantment;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Spikes on a shield: a blocked blow hurts its attacker and wears the shield. */
public final class SpikesEnchantment
{
	private SpikesEnchantment() {}

	public static void onUserAttacked(Player player, @Nullable Entity attacker, float amount, int level)
	{
		if (!player.isBlocking() || !(attacker instanceof LivingEntity living) || !(player.level() instanceof ServerLevel server))
			return;
		// 20% of the blow a level, as thorns damage from the player
		living.hurtServer(server, player.damageSources().thorns(player), amount * 0.2F * level);
		player.getUseItem().hurtAndBreak(3, player, player.getUsedItemHand());
	}
}
