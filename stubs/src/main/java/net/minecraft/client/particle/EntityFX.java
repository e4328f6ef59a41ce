// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity {
	/** Red, green and blue, from 0 to 1. */
	public float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F;

	protected EntityFX(World world, double x, double y, double z) {
		super(world);
		func_70105_a(0.2F, 0.2F);
		func_70107_b(x, y, z);
	}

	public void func_70538_b(float red, float green, float blue) {
		field_70552_h = red;
		field_70553_i = green;
		field_70551_j = blue;
	}
}
