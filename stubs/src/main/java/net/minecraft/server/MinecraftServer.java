// Stand-in for Minecraft's integrated server: one flat world (kept in memory by name), a task queue and the tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelSettings;
import standin.DataPack;
import standin.Game;

public class MinecraftServer {
	public static final Map<String, ServerLevel> WORLDS = new HashMap<>();
	private final ServerLevel level;
	private final PlayerList playerList = new PlayerList(this);
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private final long[] tickTimes = new long[100];
	private int tickCount;

	// Opens the saved world of that name, or makes it with the settings. A saved world keeps the data its items refer to.
	public MinecraftServer(String worldName, LevelSettings settings) {
		level = WORLDS.computeIfAbsent(worldName, n -> new ServerLevel(settings));
		level.setServer(this);
		if (level.getData() == null) reloadResources();
		else Game.loader.dataLoaded(this);
	}

	public ServerLevel overworld() { return level; }
	public PlayerList getPlayerList() { return playerList; }
	public GameRules getGameRules() { return level.getGameRules(); }
	public RegistryAccess registryAccess() { return level.registryAccess(); }
	public RecipeManager getRecipeManager() { return level.getRecipeManager(); }

	public void reloadResources() {
		level.setData(DataPack.load());
		Game.loader.dataLoaded(this);
	}

	// Runs at the next tick.
	public void execute(Runnable task) { tasks.add(task); }

	public void tickServer() {
		long start = System.nanoTime();
		for (int n = tasks.size(); n > 0; n--) {
			try {
				tasks.poll().run();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		Game.loader.serverTick(this, false);
		level.tick();
		Game.loader.serverTick(this, true);
		tickTimes[tickCount++ % tickTimes.length] = System.nanoTime() - start;
	}

	public long getAverageTickTimeNanos() {
		long sum = 0;
		int n = Math.min(tickCount, tickTimes.length);
		for (int i = 0; i < n; i++) sum += tickTimes[i];
		return n == 0 ? 0 : sum / n;
	}

	// The players leave; the world keeps them by UUID.
	public void halt(boolean wait) { playerList.removeAll(); }
}
