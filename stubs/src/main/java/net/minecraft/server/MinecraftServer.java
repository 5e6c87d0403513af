// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.*;
import standin.*;

public class MinecraftServer {
	public static final Map<String, ServerLevel> WORLDS = new HashMap<>();
	private final ServerLevel level;
	private final PlayerList playerList = new PlayerList(this);
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private final long[] tickTimes = new long[100];
	private int tickCount;

	public MinecraftServer(String worldName, LevelSettings settings) {
		level = WORLDS.computeIfAbsent(worldName, n -> new ServerLevel(settings));
		level.setServer(this);
		if (level.getData() == null) reloadResources();
		else Game.loader.dataLoaded(this);
	}

	public void reloadResources() {
		level.setData(DataPack.load());
		Game.loader.dataLoaded(this);
	}

	public ServerLevel overworld() { return level; }
	public PlayerList getPlayerList() { return playerList; }
	public GameRules getGameRules() { return level.getGameRules(); }
	public RegistryAccess registryAccess() { return level.registryAccess(); }
	public void execute(Runnable task) { tasks.add(task); }

	public void tickServer() {
		long start = System.nanoTime();
		for (int n = tasks.size(); n > 0; n--)
			try {
				tasks.poll().run();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		Game.loader.serverTick(this, false);
		level.tick();
		Game.loader.serverTick(this, true);
		tickTimes[tickCount++ % tickTimes.length] = System.nanoTime() - start;
	}

	public long getAverageTickTimeNanos() { return tickCount == 0 ? 0 : LongStream.of(tickTimes).sum() / Math.min(tickCount, tickTimes.length); }
	/**
	 * This only removes the players and ignores wait; Minecraft's halt stops the server loop and
	 * can wait for its thread to end.
	 */
	public void halt(boolean wait) { playerList.removeAll(); }
}
