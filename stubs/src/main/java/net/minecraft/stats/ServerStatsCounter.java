// Stand-in for Minecraft's ServerStatsCounter: a server player's stats (kept in memory only).
package net.minecraft.stats;

public class ServerStatsCounter extends StatsCounter {
}
