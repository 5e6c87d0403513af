// Stand-in for Minecraft's WorldPresets: the dimensions of a new world.
package net.minecraft.world.level.levelgen.presets;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.levelgen.WorldDimensions;

public class WorldPresets {
	public static WorldDimensions createNormalWorldDimensions(RegistryAccess registries) { return new WorldDimensions(); }
}
