// Stand-in for Minecraft's PlayerList: the players on the integrated server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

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
