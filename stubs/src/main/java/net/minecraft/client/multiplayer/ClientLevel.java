// Stand-in for Minecraft's ClientLevel: the client's view of the integrated server's world (the same blocks and entities).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final ServerLevel world;

    public ClientLevel(ServerLevel world) {
        super(true, world);
        this.world = world;
    }

    @Override
    public RegistryAccess registryAccess() { return world.registryAccess(); }

    @Override
    public RecipeManager getRecipeManager() { return world.getRecipeManager(); }

    // The connection closes, so the client leaves the world.
    public void disconnect() { Minecraft.getInstance().disconnect(null); }
}
