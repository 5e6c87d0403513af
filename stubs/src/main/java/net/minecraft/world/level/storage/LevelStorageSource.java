// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.server.*;

public class LevelStorageSource {
	/**
	 * Checks memory, not save folders.
	 */
	public boolean levelExists(String name) { return MinecraftServer.WORLDS.containsKey(name); }
}
