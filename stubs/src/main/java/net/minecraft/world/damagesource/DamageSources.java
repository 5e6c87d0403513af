// Stand-in for Minecraft's DamageSources: the damage sources the mod and the world use.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
	public DamageSource playerAttack(Player player) { return new DamageSource("player", player, player); }
	public DamageSource thorns(Entity entity) { return new DamageSource("thorns", entity, entity); }
}
