// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Zombie extends LivingEntity {
	public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }

	/**
	 * These three setters do nothing here, unlike Minecraft, which turns off the AI, keeps the mob
	 * from despawning or sets its attack target.
	 */
	public void setNoAi(boolean noAi) {}
	public void setPersistenceRequired() {}
	public void setTarget(LivingEntity target) {}
}
