// Stand-in for Minecraft's Block: a block kind, maybe with a block entity.
package net.minecraft.world.level.block;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final BlockState defaultState = new BlockState(this);
	private final BiFunction<BlockPos, BlockState, BlockEntity> blockEntity;

	public Block(BiFunction<BlockPos, BlockState, BlockEntity> blockEntity) { this.blockEntity = blockEntity; }

	public BlockState defaultBlockState() { return defaultState; }

	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return blockEntity == null ? null : blockEntity.apply(pos, state); }
}
