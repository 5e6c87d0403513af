// Stand-in for Minecraft's Mob: no AI and no despawning are modelled, so a target or an AI switch changes nothing.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

	public void setNoAi(boolean noAi) {}
	public void setPersistenceRequired() {}
	public void setTarget(LivingEntity target) {}
}
