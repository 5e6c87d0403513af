// Stand-in for Minecraft.
package net.minecraft.stats;

import net.minecraft.resources.*;

public interface Stats {
	StatType<Identifier> CUSTOM = new StatType<>();
}
