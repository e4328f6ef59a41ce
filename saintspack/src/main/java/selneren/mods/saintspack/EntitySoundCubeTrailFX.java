package selneren.mods.saintspack;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

/**
 * The sound cube's trail particle, tinted with the cube's colour.
 */
@SideOnly(Side.CLIENT)
public class EntitySoundCubeTrailFX extends EntityFX {

	/**
	 * The three floats are the colour channels. ParticleHandler passes its motion arguments into
	 * these slots, so callers put the colour where the motion would go.
	 */
	public EntitySoundCubeTrailFX(World world, double x, double y, double z, float red, float green, float blue) {
		super(world, x, y, z);
		// The cube's colour comes on the 0-255 scale, such as "0.0,191.0,255.0"
		func_70538_b(red / 255.0F, green / 255.0F, blue / 255.0F);
	}
}
