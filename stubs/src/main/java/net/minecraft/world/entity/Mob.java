// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

	public void setNoAi(boolean noAi) {}
	public void setPersistenceRequired() {}
	public void setTarget(LivingEntity target) {}
}
