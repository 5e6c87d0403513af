// Stand-in for Minecraft.
package net.minecraft.world.phys;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x, y, z;

	public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
	public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }
	public Vec3 subtract(Vec3 v) { return add(-v.x, -v.y, -v.z); }
	public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
	public Vec3 vectorTo(Vec3 v) { return v.subtract(this); }
	public double dot(Vec3 v) { return x * v.x + y * v.y + z * v.z; }
	public double lengthSqr() { return dot(this); }
	public double distanceToSqr(Vec3 v) { return subtract(v).lengthSqr(); }
	public double length() { return Math.sqrt(lengthSqr()); }
	public Vec3 normalize() { double l = length(); return l < 1e-4 ? ZERO : scale(1 / l); }
}
