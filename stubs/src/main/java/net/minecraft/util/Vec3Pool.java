// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.util;

public class Vec3Pool {
	public Vec3 func_72345_a(double x, double y, double z) {
		return new Vec3(x, y, z);
	}
}
