// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.util;

/** A picture's place in its atlas, as texture coordinates. */
public interface IIcon {
	float func_94209_e();

	float func_94212_f();

	float func_94206_g();

	float func_94210_h();
}
