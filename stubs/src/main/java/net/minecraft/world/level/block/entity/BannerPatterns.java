// Stand-in for Minecraft's BannerPatterns: the keys of the vanilla patterns that are used.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class BannerPatterns {
	public static final ResourceKey<BannerPattern> CROSS = key("cross");
	public static final ResourceKey<BannerPattern> BORDER = key("border");

	private static ResourceKey<BannerPattern> key(String name) { return ResourceKey.create(Registries.BANNER_PATTERN, Identifier.withDefaultNamespace(name)); }
}
