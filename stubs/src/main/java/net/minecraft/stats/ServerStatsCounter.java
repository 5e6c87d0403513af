// Stand-in for Minecraft.
package net.minecraft.stats;

import java.util.*;
import net.minecraft.world.entity.player.*;

public class ServerStatsCounter {
	private final Map<Stat<?>, Integer> values = new HashMap<>();

	public void increment(Player player, Stat<?> stat, int amount) { values.put(stat, (int) Math.min((long) getValue(stat) + amount, Integer.MAX_VALUE)); }
	public int getValue(Stat<?> stat) { return values.getOrDefault(stat, 0); }
}
