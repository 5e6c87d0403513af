// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Only two vanilla pattern keys exist.
 */
public interface BannerPatterns {
	ResourceKey<BannerPattern> CROSS = key("cross"), BORDER = key("border");

	private static ResourceKey<BannerPattern> key(String name) { return ResourceKey.create(Registries.BANNER_PATTERN, Identifier.withDefaultNamespace(name)); }
}
