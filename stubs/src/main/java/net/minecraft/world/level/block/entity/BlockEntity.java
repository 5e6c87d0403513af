// Stand-in for Minecraft's BlockEntity: data kept at a block.
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {}
