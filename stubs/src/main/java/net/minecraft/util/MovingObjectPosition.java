// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
	public Vec3 field_72307_f;

	/** A hit on the ground or a box, at that point. */
	public MovingObjectPosition(Vec3 hit) {
		field_72307_f = hit;
	}

	public MovingObjectPosition(Entity entity) {
		this(new Vec3(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
	}
}
