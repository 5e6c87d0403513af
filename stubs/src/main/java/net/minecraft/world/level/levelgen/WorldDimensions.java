// Stand-in for Minecraft's WorldDimensions: the stand-in has one flat overworld.
package net.minecraft.world.level.levelgen;

public record WorldDimensions() {}
