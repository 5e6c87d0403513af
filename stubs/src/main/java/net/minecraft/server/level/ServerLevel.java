// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import standin.*;

public class ServerLevel extends Level {
	private MinecraftServer server;
	private final LevelSettings settings;
	private final Map<UUID, ServerPlayer> savedPlayers = new HashMap<>();
	private DataPack data;

	public ServerLevel(LevelSettings settings) { super(false, null); this.settings = settings; }

	public MinecraftServer getServer() { return server; }
	public void setServer(MinecraftServer server) { this.server = server; }
	public GameRules getGameRules() { return settings.gameRules(); }
	public RegistryAccess registryAccess() { return data.registryAccess(); }
	public RecipeManager getRecipeManager() { return data.recipeManager(); }
	public DataPack getData() { return data; }
	public void setData(DataPack data) { this.data = data; }
	/**
	 * Always gives 0, 4, 0 here, unlike Minecraft, which returns the spawn point stored in the
	 * level data.
	 */
	public BlockPos getSharedSpawnPos() { return new BlockPos(0, 4, 0); }
	/**
	 * Does nothing here, unlike Minecraft, which sets the level's time of day.
	 */
	public void setDayTime(long time) {}
	/**
	 * Does nothing here, unlike Minecraft, which sets the clear and weather durations and the rain
	 * and thunder state.
	 */
	public void setWeatherParameters(int clearTime, int weatherTime, boolean raining, boolean thundering) {}
	public ServerChunkCache getChunkSource() {
		return new ServerChunkCache(Stream.concat(blocks.keySet().stream(), entities.values().stream().map(Entity::blockPosition))
				.map(p -> List.of(p.getX() >> 4, p.getZ() >> 4)).collect(Collectors.toSet()));
	}

	public ServerPlayer joinPlayer(UUID uuid) {
		ServerPlayer player = savedPlayers.computeIfAbsent(uuid, u -> {
			ServerPlayer p = new ServerPlayer(this, u);
			BlockPos spawn = getSharedSpawnPos();
			p.setGameMode(settings.gameType());
			p.moveTo(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5, 0, 0);
			return p;
		});
		addFreshEntity(player);
		return player;
	}

	public void leavePlayer(ServerPlayer player) {
		player.stopUsingItem();
		entities.remove(player.getId());
	}

	public void tick() {
		gameTime++;
		for (Entity entity : new ArrayList<>(entities.values())) if (!entity.isRemoved()) entity.tick();
		entities.values().removeIf(Entity::isRemoved);
	}
}
