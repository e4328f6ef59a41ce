package selneren.mods.saintspack;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

/**
 * Client-only particle spawner. Particles are dropped when too far from the point held in
 * mc.field_71451_h, when the particle setting rejects them, or when the name is not known.
 */
@SideOnly(Side.CLIENT)
public class ParticleHandler
implements IParticleHandler
{

	private static Minecraft mc = Minecraft.func_71410_x();
	/**
	 * mc and renderEngine are read once, when the class loads; theWorld is read again at each
	 * spawn, as no world exists while the mods load.
	 */
	private static World theWorld = mc.field_71441_e;
	private static TextureManager renderEngine = mc.field_71446_o;

	/**
	 * Forwards to spawnParticle.
	 */
	@Override
	public void spawnParticleSuper(String particleName, double x, double y, double z,
			   					   float motionX, float motionY, float motionZ)
	{
		spawnParticle(particleName, x, y, z, motionX, motionY, motionZ);
	}

	/**
	 * Checks if the created particle is too far away from the player to create,
	 *
	 * It also checks if particles are set to minimal and it cant make it ,
	 *
	 * soundcubeTrail is this mods cube trail effect.
	 */

	public EntityFX spawnParticle(String particleName, double x, double y, double z,
								  float motionX, float motionY, float motionZ)
	{
		if (mc == null || mc.field_71451_h == null || mc.field_71452_i == null)
		{
			return null;
		}

		theWorld = mc.field_71441_e;
		int particleSetting = mc.field_71474_y.field_74362_aa;
		// At setting 1, about one call in three (nextInt(3) == 0) is treated as setting 2 and
		// dropped.
		if (particleSetting == 1 && theWorld.field_73012_v.nextInt(3) == 0)
		{
			particleSetting = 2;
		}
		double dx = mc.field_71451_h.field_70165_t - x;
		double dy = mc.field_71451_h.field_70163_u - y;
		double dz = mc.field_71451_h.field_70161_v - z;
		EntityFX fx = null;
		double maxDistance = 100D;
		// Compares squared distances, so no square root is needed: the limit of 100 becomes 10000.
		// An offset of (60, 60, 60) gives 10800 and is rejected.
		if (dx*dx + dy*dy + dz*dz > maxDistance*maxDistance)
		{
			return null;
		}
		else if (particleSetting > 1)
		{
			return null;
		}

		else if (particleName.equals("soundcubeTrail"))
		{
			fx = new EntitySoundCubeTrailFX(theWorld, x, y, z, motionX, motionY, motionZ);
		}
		// Unknown particle names leave fx null, so nothing is added and null is returned.
		if (fx != null)
		{
			mc.field_71452_i.func_78873_a(fx);
		}
		return fx;
	}
}
