/*
 * Tests the sound cube on the server and the trail particles that reach the client. fire returns
 * the first cube the loaded gun shoots, tickUntilExplosion ticks until the server records an
 * explosion, and particles is the client effect list that GameTest empties before each test, so it
 * shows what trails and packets spawned.
 */
package selneren.mods.saintspack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.Explosion;

import org.junit.Test;

import selneren.mods.saintspack.network.ParticleCodec;

/** The sound cube a gun fires, and its trail particles on the client. */
public class SoundCubeTest extends GameTest {
	private final List<EntityFX> particles = mc.field_71452_i.effects;

	/** One cube, fired by the loaded gun from the player's hand. */
	private EntitySoundCube fire() {
		ItemStack stack = hold(mod_Saintspack.Items.get(0));
		stack.func_77973_b().func_77659_a(stack, server, player);
		// The first shot comes on the ninth tick after the click; the second click stops the gun
		// before another cube follows.
		tick(9);
		stack.func_77973_b().func_77659_a(stack, server, player);
		for (Entity entity : server.entities) {
			if (entity instanceof EntitySoundCube) {
				return (EntitySoundCube) entity;
			}
		}
		throw new AssertionError("no cube fired");
	}

	private Explosion tickUntilExplosion() {
		for (int ticks = 0; server.explosions.isEmpty(); ticks++) {
			// Fails after 100 ticks without an explosion.
			assertTrue("no explosion", ticks < 100);
			tick(1);
		}
		return server.explosions.get(0);
	}

	@Test
	public void aCubeFliesFromTheEyesTrailsHitsTheGroundAndExplodesOnceWhateverItMeetsAfter() throws Exception {
		load(gun("dub", RECIPE, "1", "8"));
		EntitySoundCube cube = fire();
		// Yaw 0 puts the cube 0.16 to the side of the player's x of 0.5, and 0.1 below eye height.
		assertEquals(0.34D, cube.field_70165_t, 1e-6D);
		assertEquals(64.0D + player.func_70047_e() - 0.1D, cube.field_70163_u, 1e-6D);

		Explosion explosion = tickUntilExplosion();
		assertSame(cube, explosion.exploder);
		// Pitched 20 degrees down, the cube meets the ground near height 64; radius 3.5 and block
		// breaking come from the gun's fields.
		assertEquals(64.0D, explosion.y, 0.6D);
		assertEquals(3.5F, explosion.radius, 0.0F);
		assertTrue(explosion.breaksBlocks);
		assertFalse(particles.isEmpty());
		// A player placed just above the landed cube sets off no second explosion; the cube is
		// removed on the ninth tick after and explosions stays at one.
		EntityPlayer above = new EntityPlayer(server);
		above.func_70107_b(cube.field_70165_t, cube.field_70163_u + 1.0D, cube.field_70161_v);
		server.func_72838_d(above);
		tick(8);
		assertTrue(server.entities.contains(cube));
		tick(1);
		assertFalse(server.entities.contains(cube));
		assertEquals(1, server.explosions.size());
	}

	@Test
	public void aCubeWhoseShooterDiedIsRemoved() throws Exception {
		load(gun("dub", RECIPE, "1", "8"));
		EntitySoundCube cube = fire();
		// After the shooter is killed, the cube disappears on the next tick.
		player.func_70106_y();

		tick(1);
		assertFalse(server.entities.contains(cube));
	}

	@Test
	public void aCubeHitsTheEntityInItsPathAndBreaksNoBlocksWhenNotExplosive() throws Exception {
		load(gun("wob", RECIPE, "0", "8"));
		// Level aim sends the cube along +z into the target at z 6.5; the explosion falls between
		// z 4.5 and 6.5 and above 65, on the target rather than the ground, and explosive 0 breaks
		// no blocks.
		player.field_70125_A = 0.0F;
		EntityPlayer target = new EntityPlayer(server);
		target.func_70107_b(0.5D, 64.0D, 6.5D);
		server.func_72838_d(target);
		fire();

		Explosion explosion = tickUntilExplosion();
		assertTrue(explosion.z > 4.5D && explosion.z < 6.5D);
		assertTrue(explosion.y > 65.0D);
		assertFalse(explosion.breaksBlocks);
	}

	@Test
	public void aSavedCubeKeepsInTileAndInGroundAndFliesOnInTheDefaultColour() throws Exception {
		load(gun("dub", RECIPE, "1", "8"));
		// The saved tag holds only inTile and inGround; writing the cube out returns them
		// unchanged.
		NBTTagCompound saved = new NBTTagCompound();
		saved.func_74774_a("inTile", (byte) 200);
		saved.func_74774_a("inGround", (byte) 1);
		EntitySoundCube cube = new EntitySoundCube(server);
		cube.func_70037_a(saved);

		NBTTagCompound written = new NBTTagCompound();
		cube.func_70014_b(written);
		assertEquals((byte) 200, written.func_74771_c("inTile"));
		assertEquals(1, written.func_74771_c("inGround"));
		// Built without a shooter or colour, the cube's first tick spawns a trail whose green is
		// 191/255, the default colour.
		server.func_72838_d(cube);
		tick(1);
		assertEquals(191.0F / 255.0F, particles.get(0).field_70553_i, 1e-6F);
	}

	@Test
	public void aTrailParticleSentToAllReachesTheClientTinted() throws Exception {
		load(gun("dub", RECIPE, "1", "8"));
		// Sent from the server side, the packet is decoded on the client, giving one trail
		// particle in the client world at the sent position, each colour value divided by 255: 0,
		// 191/255 and 1.
		mod_Saintspack.packetHandler.sendToAll(new ParticleCodec("soundcubeTrail", 3.0D, 65.0D, 4.0D, 0.0F, 191.0F, 255.0F));

		assertEquals(1, particles.size());
		EntitySoundCubeTrailFX fx = (EntitySoundCubeTrailFX) particles.get(0);
		assertSame(client, fx.field_70170_p);
		assertEquals(3.0D, fx.field_70165_t, 0.0D);
		assertEquals(65.0D, fx.field_70163_u, 0.0D);
		assertEquals(4.0D, fx.field_70161_v, 0.0D);
		assertEquals(0.0F, fx.field_70552_h, 0.0F);
		assertEquals(191.0F / 255.0F, fx.field_70553_i, 1e-6F);
		assertEquals(1.0F, fx.field_70551_j, 0.0F);
	}

	@Test
	public void farOrMinimalParticlesAreDroppedAndFewerKeepsSome() throws Exception {
		load(gun("dub", RECIPE, "1", "8"));
		// x 101 is 100.5 from the viewer at 0.5, so that particle is dropped; with field_74362_aa
		// at 2 the near one is dropped too.
		mod_Saintspack.packetHandler.sendToAll(new ParticleCodec("soundcubeTrail", 101.0D, 64.0D, 0.5D, 0.0F, 0.0F, 0.0F));
		mc.field_71474_y.field_74362_aa = 2;
		mod_Saintspack.packetHandler.sendToAll(new ParticleCodec("soundcubeTrail", 1.0D, 64.0D, 1.0D, 0.0F, 0.0F, 0.0F));
		assertTrue(particles.isEmpty());

		// At 1, sixty sends spawn some particles but not all of them.
		mc.field_71474_y.field_74362_aa = 1;
		for (int i = 0; i < 60; i++) {
			mod_Saintspack.packetHandler.sendToAll(new ParticleCodec("soundcubeTrail", 1.0D, 64.0D, 1.0D, 0.0F, 0.0F, 0.0F));
		}
		assertTrue(particles.size() > 0 && particles.size() < 60);
	}
}
