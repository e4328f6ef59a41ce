// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.util;

public class Vec3 {
	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	public Vec3(double x, double y, double z) {
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	public double func_72438_d(Vec3 other) {
		double dx = other.field_72450_a - field_72450_a, dy = other.field_72448_b - field_72448_b, dz = other.field_72449_c - field_72449_c;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
