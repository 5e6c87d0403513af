// Stand-in for Minecraft's Stats: the custom stat type (stats named by id).
package net.minecraft.stats;

import net.minecraft.resources.Identifier;

public class Stats {
	public static final StatType<Identifier> CUSTOM = new StatType<>();
}
