// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class BannerPatterns {
	public static final ResourceKey<BannerPattern> CROSS = key("cross");
	public static final ResourceKey<BannerPattern> BORDER = key("border");

	private static ResourceKey<BannerPattern> key(String name) { return ResourceKey.create(Registries.BANNER_PATTERN, Identifier.withDefaultNamespace(name)); }
}
