// Stand-in for Minecraft's LevelStorageSource: the saved worlds are the integrated server's worlds in memory.
package net.minecraft.world.level.storage;

import net.minecraft.server.MinecraftServer;

public class LevelStorageSource {
    public boolean levelExists(String name) { return MinecraftServer.WORLDS.containsKey(name); }
}
