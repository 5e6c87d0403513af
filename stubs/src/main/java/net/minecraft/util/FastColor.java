// Stand-in for Minecraft.
package net.minecraft.util;

public final class FastColor {
	public static final class ARGB32 {
		/**
		 * Rounds each channel, unlike Minecraft, which floors the scaled value.
		 */
		public static int colorFromFloat(float a, float r, float g, float b) { return Math.round(a * 255) << 24 | Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255); }
	}
}
