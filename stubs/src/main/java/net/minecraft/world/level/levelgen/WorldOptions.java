// Stand-in for Minecraft's WorldOptions: seed and generation switches (the stand-in's worlds are flat).
package net.minecraft.world.level.levelgen;

public record WorldOptions(long seed, boolean generateStructures, boolean generateBonusChest) {}
