// Stand-in for Minecraft's Stat: one counted value of a stat type.
package net.minecraft.stats;

public record Stat<T>(T value, StatFormatter formatter) {
}
