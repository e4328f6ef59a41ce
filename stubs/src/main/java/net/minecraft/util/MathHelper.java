// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.util;

public class MathHelper {
	public static float func_76126_a(float angle) {
		// Exact here; Minecraft uses a table.
		return (float) Math.sin(angle);
	}

	public static float func_76134_b(float angle) {
		return (float) Math.cos(angle);
	}

	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}
}
