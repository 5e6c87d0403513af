// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;

public abstract class Level {
	public final boolean isClientSide;
	protected final Map<BlockPos, BlockState> blocks;
	protected final Map<BlockPos, BlockEntity> blockEntities;
	protected final Map<Integer, Entity> entities;
	private final DamageSources damageSources = new DamageSources();
	protected long gameTime;

	protected Level(boolean isClientSide, Level world) {
		this.isClientSide = isClientSide;
		blocks = world == null ? new HashMap<>() : world.blocks;
		blockEntities = world == null ? new HashMap<>() : world.blockEntities;
		entities = world == null ? new LinkedHashMap<>() : world.entities;
	}

	public abstract RegistryAccess registryAccess();
	public abstract RecipeManager getRecipeManager();
	/**
	 * Always empty here, whereas Minecraft reports the world's enabled feature flags.
	 */
	public FeatureFlagSet enabledFeatures() { return FeatureFlagSet.of(); }
	/**
	 * Does nothing here, where Minecraft plays or broadcasts the sound.
	 */
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public DamageSources damageSources() { return damageSources; }
	public long getGameTime() { return gameTime; }

	public BlockState getBlockState(BlockPos pos) {
		int y = pos.getY();
		// Unset positions fall back to a fixed flat layout by height, rather than stored or
		// generated chunks as in Minecraft.
		return blocks.getOrDefault(pos, (y == 0 ? Blocks.BEDROCK : y == 1 || y == 2 ? Blocks.DIRT : y == 3 ? Blocks.GRASS_BLOCK : Blocks.AIR).defaultBlockState());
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

	public int getHeight(Heightmap.Types type, int x, int z) {
		for (int y = 319; y >= -64; y--) if (!getBlockState(new BlockPos(x, y, z)).isAir()) return y + 1;
		return -64;
	}

	public Entity getEntity(int id) {
		Entity entity = entities.get(id);
		return entity == null || entity.isRemoved() ? null : entity;
	}

	public Collection<Entity> getAllEntities() { return entities.values(); }
	public boolean addFreshEntity(Entity entity) { entities.put(entity.getId(), entity); return true; }
}
