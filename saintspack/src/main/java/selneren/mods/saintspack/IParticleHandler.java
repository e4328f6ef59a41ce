package selneren.mods.saintspack;

/**
 * Spawns a named particle; only the client has one, in CommonProxy.particleHandler.
 */
public interface IParticleHandler {
	/**
	 * For "soundcubeTrail", the three motion values reach the particle as its colour on the 0-255
	 * scale.
	 */
	public void spawnParticleSuper(String particleName, double x, double y, double z,
			float motionX, float motionY, float motionZ);
}
