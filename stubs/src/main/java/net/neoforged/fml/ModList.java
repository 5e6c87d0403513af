// Stand-in for NeoForge.
package net.neoforged.fml;

import standin.*;

public class ModList {
	private static final ModList INSTANCE = new ModList();

	public static ModList get() { return INSTANCE; }
	public boolean isLoaded(String id) { return Game.isModLoaded(id); }
}
