// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.world.entity.*;

/**
 * The location is read through location(), not Minecraft's getLocation().
 */
public record EntityHitResult(Entity getEntity, Vec3 location) implements HitResult {}
