// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.resources.*;

public record BannerPattern(Identifier assetId, String translationKey) {}
