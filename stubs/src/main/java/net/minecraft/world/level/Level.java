// Stand-in for Minecraft's Level: a flat world of blocks, block entities and entities held in memory.
package net.minecraft.world.level;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public abstract class Level {
	public final boolean isClientSide;
	protected final Map<BlockPos, BlockState> blocks;
	protected final Map<BlockPos, BlockEntity> blockEntities;
	protected final Map<Integer, Entity> entities;
	private final DamageSources damageSources = new DamageSources();
	protected long gameTime;

	// A level with a world of its own, or a view of another level's world (the client's view of the server's).
	protected Level(boolean isClientSide, Level world) {
		this.isClientSide = isClientSide;
		blocks = world == null ? new HashMap<>() : world.blocks;
		blockEntities = world == null ? new HashMap<>() : world.blockEntities;
		entities = world == null ? new LinkedHashMap<>() : world.entities;
	}

	public abstract RegistryAccess registryAccess();

	public abstract RecipeManager getRecipeManager();

	public FeatureFlagSet enabledFeatures() { return FeatureFlagSet.of(); }

	// Sounds are not played.
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}

	public DamageSources damageSources() { return damageSources; }
	public long getGameTime() { return gameTime; }

	// Flat ground: bedrock at y 0, dirt at 1 and 2, grass at 3, air above and below.
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null) return state;
		int y = pos.getY();
		return (y == 0 ? Blocks.BEDROCK : y == 1 || y == 2 ? Blocks.DIRT : y == 3 ? Blocks.GRASS_BLOCK : Blocks.AIR).defaultBlockState();
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		if (!getBlockState(pos).is(state.getBlock())) {
			blockEntities.remove(pos);
			BlockEntity blockEntity = state.getBlock().newBlockEntity(pos, state);
			if (blockEntity != null) blockEntities.put(pos, blockEntity);
		}
		blocks.put(pos, state);
		return true;
	}

	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	// The y above the highest block of the column.
	public int getHeight(Heightmap.Types type, int x, int z) {
		for (int y = 319; y >= -64; y--) if (!getBlockState(new BlockPos(x, y, z)).isAir()) return y + 1;
		return -64;
	}

	public Entity getEntity(int id) {
		Entity entity = entities.get(id);
		return entity == null || entity.isRemoved() ? null : entity;
	}

	public Collection<Entity> getAllEntities() { return entities.values(); }

	public boolean addFreshEntity(Entity entity) {
		entities.put(entity.getId(), entity);
		return true;
	}
}
