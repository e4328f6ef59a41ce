// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	/** Creative mode. */
	public boolean field_75098_d;
}
