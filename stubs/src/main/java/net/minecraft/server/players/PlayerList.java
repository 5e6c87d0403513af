// Stand-in for Minecraft.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) { this.server = server; }

	public ServerPlayer getPlayer(UUID uuid) {
		for (ServerPlayer player : players) if (player.getUUID().equals(uuid)) return player;
		return null;
	}

	public ServerPlayer placeNewPlayer(UUID uuid) {
		ServerPlayer player = server.overworld().joinPlayer(uuid);
		players.add(player);
		return player;
	}

	public void removeAll() {
		players.forEach(p -> server.overworld().leavePlayer(p));
		players.clear();
	}
}
