// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
	public final Entity exploder;
	public final double x, y, z;
	public final float radius;
	public final boolean flaming, breaksBlocks;

	public Explosion(Entity exploder, double x, double y, double z, float radius, boolean flaming, boolean breaksBlocks) {
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.flaming = flaming;
		this.breaksBlocks = breaksBlocks;
	}
}
