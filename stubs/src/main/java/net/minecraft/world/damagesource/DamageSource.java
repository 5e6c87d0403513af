// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class DamageSource {
	private final String msgId;
	private final Entity directEntity, causingEntity;

	public DamageSource(String msgId, Entity directEntity, Entity causingEntity) {
		this.msgId = msgId;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public String getMsgId() { return msgId; }
	public Entity getEntity() { return causingEntity; }
	public Entity getDirectEntity() { return directEntity; }
	public Vec3 getSourcePosition() { return directEntity == null ? null : directEntity.position(); }
}
