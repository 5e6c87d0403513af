// Stand-in for Minecraft's WorldDataConfiguration: the default data packs and features.
package net.minecraft.world.level;

public record WorldDataConfiguration() {
	public static final WorldDataConfiguration DEFAULT = new WorldDataConfiguration();
}
