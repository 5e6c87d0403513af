// Stand-in for Minecraft.
package net.minecraft.util;

public final class Mth {
	public static int floor(double value) { return (int) Math.floor(value); }
	public static int clamp(int value, int min, int max) { return Math.min(Math.max(value, min), max); }

	public static double wrapDegrees(double degrees) {
		double wrapped = degrees % 360.0;
		return wrapped >= 180.0 ? wrapped - 360.0 : wrapped < -180.0 ? wrapped + 360.0 : wrapped;
	}
}
