// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.block;

public class Block {
	public final String name;

	public Block(String name) {
		this.name = name;
	}
}
