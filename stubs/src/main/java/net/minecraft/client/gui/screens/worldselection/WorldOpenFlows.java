// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.worldselection;

import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;

public record WorldOpenFlows(Minecraft minecraft) {
	/**
	 * Options, dimensions and parent are ignored, and any world stored under the name is dropped
	 * first.
	 */
	public void createFreshLevel(String name, LevelSettings settings, WorldOptions options, Function<RegistryAccess, WorldDimensions> dimensions, Screen parent) {
		MinecraftServer.WORLDS.remove(name);
		minecraft.joinWorld(new MinecraftServer(name, settings));
	}

	public void openWorld(String name, Runnable onFail) {
		if (minecraft.getLevelSource().levelExists(name)) minecraft.joinWorld(new MinecraftServer(name, null));
		else onFail.run();
	}
}
