// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.server.*;
import net.minecraft.stats.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
	private final ServerStatsCounter stats = new ServerStatsCounter();

	public ServerPlayer(ServerLevel level, UUID uuid) { super(level, uuid); }

	public ServerLevel level() { return (ServerLevel) level; }
	public ServerLevel serverLevel() { return level(); }
	public MinecraftServer getServer() { return serverLevel().getServer(); }
	public ServerStatsCounter getStats() { return stats; }
	public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }
	/**
	 * Only bumps the counter; Minecraft's also updates the scoreboard objectives for the stat.
	 */
	public void awardStat(Stat<?> stat, int amount) { stats.increment(this, stat, amount); }
	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) { this.level = level; moveTo(x, y, z, yRot, xRot); }
}
