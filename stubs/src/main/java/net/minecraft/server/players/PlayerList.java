// Stand-in for Minecraft.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) { this.server = server; }

	public ServerPlayer getPlayer(UUID uuid) { return players.stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null); }

	public ServerPlayer placeNewPlayer(UUID uuid) {
		ServerPlayer player = server.overworld().joinPlayer(uuid);
		players.add(player);
		return player;
	}

	public void removeAll() {
		// Only detaches each player from the overworld, unlike Minecraft, which also saves and
		// disconnects them.
		players.forEach(server.overworld()::leavePlayer);
		players.clear();
	}
}
