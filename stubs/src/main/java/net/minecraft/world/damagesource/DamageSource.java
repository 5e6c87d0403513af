// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public record DamageSource(String getMsgId, Entity getDirectEntity, Entity getEntity) {
	public Vec3 getSourcePosition() { return getDirectEntity == null ? null : getDirectEntity.position(); }
}
