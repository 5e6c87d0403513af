// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.*;

public interface Blocks {
	Block AIR = new Block(null), BEDROCK = new Block(null), DIRT = new Block(null),
			GRASS_BLOCK = new Block(null), POLISHED_ANDESITE = new Block(null), SPRUCE_PLANKS = new Block(null),
			OAK_LOG = new Block(null), STRIPPED_OAK_LOG = new Block(null), CHEST = new Block(ChestBlockEntity::new);
}
