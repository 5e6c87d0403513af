// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.presets;

import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.*;

public class WorldPresets {
	/**
	 * Holds no dimensions here, unlike Minecraft.
	 */
	public static WorldDimensions createNormalWorldDimensions(RegistryAccess registries) { return new WorldDimensions(); }
}
