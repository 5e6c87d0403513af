// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
	private final ServerLevel world;

	public ClientLevel(ServerLevel world) {
		super(true, world);
		this.world = world;
	}

	/**
	 * Registries and recipes come from the wrapped server level here, whereas Minecraft's client
	 * level reads them from its connection.
	 */
	public RegistryAccess registryAccess() { return world.registryAccess(); }
	public RecipeManager getRecipeManager() { return world.getRecipeManager(); }
	public void disconnect() { Minecraft.getInstance().disconnect(null); }
}
