// Stand-in for Fabric.
package net.fabricmc.loader.api;

import net.fabricmc.api.*;
import standin.*;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() { return INSTANCE; }
	public boolean isModLoaded(String id) { return Game.isModLoaded(id); }
	/**
	 * Always CLIENT here, even where Fabric would report the server.
	 */
	public EnvType getEnvironmentType() { return EnvType.CLIENT; }
}
