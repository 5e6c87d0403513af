// Stand-in for FML's list of loaded mods.
package net.neoforged.fml;

import standin.Game;

public final class ModList {
	private static final ModList INSTANCE = new ModList();

	public static ModList get() { return INSTANCE; }

	public boolean isLoaded(String id) { return Game.isModLoaded(id); }
}
