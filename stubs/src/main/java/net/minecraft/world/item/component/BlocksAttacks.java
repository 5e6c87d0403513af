// Stand-in for Minecraft's BlocksAttacks component: an item with it blocks while used.
package net.minecraft.world.item.component;

public record BlocksAttacks(float blockDelaySeconds, float disableCooldownScale) {}
