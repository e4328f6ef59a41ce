// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	public EntityLivingBase(World world) {
		super(world);
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}
}
