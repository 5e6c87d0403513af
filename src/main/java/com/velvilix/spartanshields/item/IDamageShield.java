package com.velvilix.spartanshields.item;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * A shield that takes a blocked hit its own way instead of wearing: LivingEntityShieldMixin calls it
 * after the vanilla shield damage, which plain shields take as wear.
 */
public interface IDamageShield
{
	void damageShield(ItemStack stack, Player player, @Nullable LivingEntity attacker, float damage);
}
