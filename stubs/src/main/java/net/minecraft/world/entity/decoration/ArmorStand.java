// Stand-in for Minecraft's ArmorStand: a living entity that holds items.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
	public ArmorStand(EntityType<? extends ArmorStand> type, Level level) { super(type, level); }

	// Arms and base plate only change how a stand is drawn, and nothing is drawn.
	public void setShowArms(boolean showArms) {}
	public void setNoBasePlate(boolean noBasePlate) {}
}
