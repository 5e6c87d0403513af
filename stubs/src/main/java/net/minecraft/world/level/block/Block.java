// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Block {
	private final BlockState defaultState = new BlockState(this);
	private final BiFunction<BlockPos, BlockState, BlockEntity> blockEntity;

	public Block(BiFunction<BlockPos, BlockState, BlockEntity> blockEntity) { this.blockEntity = blockEntity; }

	public BlockState defaultBlockState() { return defaultState; }
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return blockEntity == null ? null : blockEntity.apply(pos, state); }
}
