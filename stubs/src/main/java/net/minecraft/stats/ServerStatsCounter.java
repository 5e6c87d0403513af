// Stand-in for Minecraft.
package net.minecraft.stats;

public class ServerStatsCounter extends StatsCounter {
}
