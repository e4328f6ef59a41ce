/*
 * Exercises one gun in the player's hand in GameTest's worlds: loadAndHold writes a pack with a
 * single gun of the given maximum load and optionally puts arrows in slot 1, click right-clicks
 * the gun, and tick advances the server. Tests read the fired sound cubes, the server's sounds
 * list and the ammoleft tag on the stack; the render test reads the textures the gun's renderer
 * binds.
 */
package selneren.mods.saintspack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Test;

/** A gun in the player's hand: firing, ammo and reloads, and how it is drawn. */
public class FiringTest extends GameTest {

	/**
	 * Slot 1 stays empty when arrows is 0, leaving nothing to reload from.
	 */
	private ItemStack loadAndHold(String maxLoad, int arrows) throws Exception {
		load(gun("dub", RECIPE, "1", maxLoad));
		if (arrows > 0) {
			player.field_71071_by.mainInventory[1] = new ItemStack(arrow, arrows);
		}
		return hold(mod_Saintspack.Items.get(0));
	}

	private void click(ItemStack stack) {
		stack.func_77973_b().func_77659_a(stack, server, player);
	}

	@Test
	public void firesEveryTenthUpdateSpendsALoadAndReloads() throws Exception {
		ItemStack stack = loadAndHold("2", 5);
		click(stack);

		// After the click the first cube appears on the ninth tick and the next ten ticks later;
		// each spends one load, taking ammoleft from 2 to 1 to 0.
		tick(8);
		assertEquals(0, cubes());
		tick(1);
		assertEquals(1, cubes());
		assertEquals(1, stack.field_77990_d.func_74762_e("ammoleft"));
		tick(10);
		assertEquals(2, cubes());
		assertEquals(Arrays.asList("saintspack:dubaa", "saintspack:dubab"), server.sounds);
		assertEquals(0, stack.field_77990_d.func_74762_e("ammoleft"));
		// On the tick after the last load is spent, one arrow is taken (5 to 4) and ammoleft
		// refills to the maximum of 2.
		tick(1);
		assertEquals(4, player.field_71071_by.mainInventory[1].stackSize);
		assertEquals(2, stack.field_77990_d.func_74762_e("ammoleft"));
	}

	@Test
	public void withoutAmmoNothingRefillsOrFires() throws Exception {
		ItemStack stack = loadAndHold("1", 0);
		click(stack);

		// Forty ticks would cover four shots, but with one load and no arrows only the first is
		// heard.
		tick(40);
		assertEquals(1, server.sounds.size());
		assertEquals(0, stack.field_77990_d.func_74762_e("ammoleft"));
	}

	@Test
	public void ammoNamingNoItemNeverRefills() throws Exception {
		// Here the gun's ammo names an item absent from the registry.
		load(gun("dub", RECIPE, "1", "1").replace("minecraft=arrow", "minecraft=unobtainium"));
		ItemStack stack = hold(mod_Saintspack.Items.get(0));
		click(stack);

		tick(40);
		assertEquals(1, server.sounds.size());
	}

	@Test
	public void aCreativePlayerSpendsNothing() throws Exception {
		ItemStack stack = loadAndHold("1", 0);
		player.field_71075_bZ.field_75098_d = true;
		click(stack);

		// With field_75098_d set, shots come on ticks 9, 19 and 29 while ammoleft stays at 1.
		tick(30);
		assertEquals(3, server.sounds.size());
		assertEquals(1, stack.field_77990_d.func_74762_e("ammoleft"));
	}

	@Test
	public void aSecondClickOrTheGunOutOfHandStopsAndTheSequenceRestarts() throws Exception {
		ItemStack stack = loadAndHold("8", 0);
		click(stack);
		// Nineteen ticks give two shots; the second click stops firing, so the next twenty ticks
		// add no sound.
		tick(19);
		click(stack);
		tick(20);
		assertEquals(Arrays.asList("saintspack:dubaa", "saintspack:dubab"), server.sounds);

		// Firing again starts over at the first sound, dubaa.
		click(stack);
		tick(10);
		assertEquals("saintspack:dubaa", server.sounds.get(2));
		// Selecting slot 1 takes the gun out of hand; after twenty ticks the sound count holds and
		// the using tag is false.
		player.field_71071_by.currentItem = 1;
		tick(20);
		int fired = server.sounds.size();
		tick(20);
		assertEquals(fired, server.sounds.size());
		assertFalse(stack.field_77990_d.func_74767_n("using"));
	}

	@Test
	public void theHeldGunIsDrawnWithItsFiringTexturesOnlyWhileFiring() throws Exception {
		ItemStack stack = loadAndHold("8", 0);
		stack.func_77973_b().func_94581_a(new TextureMap());
		IItemRenderer renderer = MinecraftForgeClient.renderers.get(stack.func_77973_b());
		assertTrue(renderer.handleRenderType(stack, ItemRenderType.EQUIPPED_FIRST_PERSON));
		assertFalse(renderer.handleRenderType(stack, ItemRenderType.INVENTORY));

		// Idle, only the item atlas is bound; the first click adds the line and hit textures named
		// in the gun's line, and the second click drops them again.
		assertEquals("[minecraft:textures/atlas/items.png]", draw(renderer, stack).toString());
		click(stack);
		assertEquals("[minecraft:textures/atlas/items.png, saintspack:textures/dub_line.png, saintspack:textures/dub_hit.png]",
				draw(renderer, stack).toString());
		click(stack);
		assertEquals("[minecraft:textures/atlas/items.png]", draw(renderer, stack).toString());
	}

	/** The textures bound while the gun is drawn in hand, once at least one quad was drawn. */
	private List<?> draw(IItemRenderer renderer, ItemStack stack) {
		// Clearing the list first leaves only this draw's textures; the quad check fails the test
		// if nothing was drawn.
		mc.field_71446_o.bound.clear();
		int quads = Tessellator.field_78398_a.quads;
		renderer.renderItem(ItemRenderType.EQUIPPED, stack);
		assertTrue(Tessellator.field_78398_a.quads > quads);
		return mc.field_71446_o.bound;
	}
}
