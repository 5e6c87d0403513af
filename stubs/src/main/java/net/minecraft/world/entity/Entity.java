// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private static int nextId = 1;
	private final int id = nextId++;
	protected UUID uuid = UUID.randomUUID();
	private final EntityType<?> type;
	protected Level level;
	private double x, y, z;
	private float yRot, xRot;
	private boolean removed, invulnerable;

	protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

	public int getId() { return id; }
	public UUID getUUID() { return uuid; }
	public Level level() { return level; }
	public RegistryAccess registryAccess() { return level.registryAccess(); }
	public DamageSources damageSources() { return level.damageSources(); }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public float getXRot() { return xRot; }
	public float getEyeHeight() { return type.height() * 0.85F; }
	public Vec3 getEyePosition() { return new Vec3(x, y + getEyeHeight(), z); }

	public Vec3 getLookAngle() {
		double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public AABB getBoundingBox() {
		double w = type.width() / 2;
		return new AABB(x - w, y, z - w, x + w, y + type.height(), z + w);
	}

	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }
	public void tick() {}
	public boolean hurt(DamageSource source, float amount) { return false; }
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return hurt(source, amount); }
	/**
	 * Ignores the source, unlike Minecraft, where damage types tagged to bypass invulnerability
	 * still get through.
	 */
	public boolean isInvulnerableTo(DamageSource source) { return removed || invulnerable; }
	public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; }
}
