// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.util.Vec3Pool;

/** A flat ground at one height, its entities, and what happened in it: explosions, sounds and particles. */
public class World {
	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	public final double groundHeight;
	public final List<Entity> entities = new ArrayList<Entity>();
	public final List<Explosion> explosions = new ArrayList<Explosion>();
	public final List<String> sounds = new ArrayList<String>();
	public final List<String> particles = new ArrayList<String>();
	private final Vec3Pool vec3Pool = new Vec3Pool();

	public World(boolean isRemote, double groundHeight) {
		field_72995_K = isRemote;
		this.groundHeight = groundHeight;
	}

	/** One game tick: every loaded entity is updated, then the dead are dropped. */
	public void tick() {
		for (Entity entity : new ArrayList<Entity>(entities)) {
			entity.func_70071_h_();
		}
		for (int i = entities.size() - 1; i >= 0; i--) {
			if (entities.get(i).field_70128_L) {
				entities.remove(i);
			}
		}
	}

	public boolean func_72838_d(Entity entity) {
		return entities.add(entity);
	}

	public List func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : entities) {
			if (entity != except && entity.field_70121_D.intersects(box)) {
				found.add(entity);
			}
		}
		return found;
	}

	/**
	 * Only the height is checked here; Minecraft also needs the chunk at x and z loaded.
	 */
	public boolean func_72899_e(int x, int y, int z) {
		return y >= 0 && y < 256;
	}

	public int func_72805_g(int x, int y, int z) {
		// Metadata is always 0 in this stub.
		return 0;
	}

	public Vec3Pool func_82732_R() {
		return vec3Pool;
	}

	/** Where the segment goes down through the ground, or null. */
	public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to) {
		if (from.field_72448_b < groundHeight || to.field_72448_b >= groundHeight) {
			return null;
		}
		double t = (from.field_72448_b - groundHeight) / (from.field_72448_b - to.field_72448_b);
		return new MovingObjectPosition(new Vec3(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t, groundHeight,
				from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t));
	}

	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float radius, boolean flaming, boolean breaksBlocks) {
		Explosion explosion = new Explosion(exploder, x, y, z, radius, flaming, breaksBlocks);
		explosions.add(explosion);
		return explosion;
	}

	public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) {
		sounds.add(name);
	}

	public void func_72869_a(String name, double x, double y, double z, double motionX, double motionY, double motionZ) {
		particles.add(name);
	}
}
