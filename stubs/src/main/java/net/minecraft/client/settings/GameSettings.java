// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.client.settings;

public class GameSettings {
	/** Particles: 0 all, 1 fewer, 2 minimal. */
	public int field_74362_aa;
}
