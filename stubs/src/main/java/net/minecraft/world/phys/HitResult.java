// Stand-in for Minecraft's HitResult: where a look ray ended (only the kind of hit is read).
package net.minecraft.world.phys;

public abstract class HitResult {}
