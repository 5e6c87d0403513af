// Stand-in for Minecraft's WorldOpenFlows: creating and opening a world in the integrated server.
package net.minecraft.client.gui.screens.worldselection;

import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.levelgen.WorldDimensions;
import net.minecraft.world.level.levelgen.WorldOptions;

public class WorldOpenFlows {
    private final Minecraft minecraft;

    public WorldOpenFlows(Minecraft minecraft) { this.minecraft = minecraft; }

    // The stand-in's worlds are flat, whatever the options and dimensions.
    public void createFreshLevel(String name, LevelSettings settings, WorldOptions options, Function<RegistryAccess, WorldDimensions> dimensions, Screen parent) {
        MinecraftServer.WORLDS.remove(name);
        minecraft.joinWorld(new MinecraftServer(name, settings));
    }

    public void openWorld(String name, Runnable onFail) {
        if (minecraft.getLevelSource().levelExists(name)) minecraft.joinWorld(new MinecraftServer(name, null));
        else onFail.run();
    }
}
