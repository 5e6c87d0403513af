// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public class LivingShieldBlockEvent extends Event {
	private final LivingEntity entity;
	private final DamageSource source;
	private final boolean blocked;

	public LivingShieldBlockEvent(LivingEntity entity, DamageSource source, boolean blocked) {
		this.entity = entity;
		this.source = source;
		this.blocked = blocked;
	}

	public LivingEntity getEntity() { return entity; }
	public DamageSource getDamageSource() { return source; }
	/**
	 * Read-only here; NeoForge also offers setBlocked.
	 */
	public boolean getBlocked() { return blocked; }
}
