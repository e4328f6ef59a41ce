/*
 * Loads SaintsPack through GameTest.load from lines built by gun and checks what the loader
 * registers: guns in line order with their creative tab and renderer, how a bad line stops its
 * pack, renderers only on the client side, missing pack files, the shaped recipe, and the tooltip
 * and icon.
 */
package selneren.mods.saintspack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Test;

/** Loading the guns, their recipes, tooltip and icon. */
public class LoadingTest extends GameTest {

	@Test
	public void loadsEachGunOfThePacks() throws Exception {
		// Guns are registered in the order of their lines, and the tab's icon is the first gun.
		load(gun("bass", RECIPE, "1", "3"), gun("wobble", RECIPE, "0", "5"));

		List<Item> guns = mod_Saintspack.Items;
		assertEquals(Arrays.asList(GameData.itemRegistry.func_82594_a("bass"), GameData.itemRegistry.func_82594_a("wobble")), guns);
		for (Item gun : guns) {
			assertSame(mod_Saintspack.tabDubguns, gun.tab);
			assertTrue(MinecraftForgeClient.renderers.get(gun) instanceof itemDubGunRenderer);
		}
		assertSame(guns.get(0), mod_Saintspack.tabDubguns.func_78016_d());
	}

	@Test
	public void aLineWithoutANumberEndsItsPack() throws Exception {
		// The bad line has x in place of 4096; wobble, though well formed, is not loaded because
		// reading stops at the bad line.
		load(gun("bass", RECIPE, "1", "3"), gun("bad", RECIPE, "1", "3").replace("4096", "x"), gun("wobble", RECIPE, "0", "5"));

		assertEquals(1, mod_Saintspack.Items.size());
		assertEquals("bass", mod_Saintspack.Items.get(0).name);
	}

	@Test
	public void aLineTooShortForAGunEndsItsPack() throws Exception {
		// A line with only three fields stops the pack as well, so only bass is loaded.
		load(gun("bass", RECIPE, "1", "3"), "4097;Gun short;short", gun("wobble", RECIPE, "0", "5"));

		assertEquals(1, mod_Saintspack.Items.size());
	}

	@Test
	public void serverSideRegistersNoRenderer() throws Exception {
		// On the server side the guns are still registered but no renderer is.
		FMLCommonHandler.instance().side = Side.SERVER;
		load(gun("bass", RECIPE, "1", "3"));

		assertEquals(1, mod_Saintspack.Items.size());
		assertTrue(MinecraftForgeClient.renderers.isEmpty());
	}

	@Test
	public void aMissingPacksFileLoadsNothingAndAMissingPackOnlyItself() throws Exception {
		// newGame deleted the mods folder, so Packs.txt is absent here and nothing loads.
		Loader.load(mod_Saintspack.class);
		assertTrue(mod_Saintspack.Items.isEmpty());

		new File("mods/saintspack/Test").mkdirs();
		// Missing, listed first, has no folder; Test after it still loads its one gun.
		Files.write(new File("mods/saintspack/Packs.txt").toPath(), "Missing\nTest\n".getBytes());
		Files.write(new File("mods/saintspack/Test/Test.txt").toPath(), gun("bass", RECIPE, "1", "3").getBytes());
		Loader.load(mod_Saintspack.class);
		assertEquals(1, mod_Saintspack.Items.size());
	}

	@Test
	public void recipeHasTheRowsAndIngredients() throws Exception {
		load(gun("bass", RECIPE, "1", "3"));

		assertEquals(1, GameRegistry.recipes.size());
		// recipe[0] is the result stack and recipe[1] the inputs. RECIPE splits on ':' into the
		// rows "ab ", "ba ", " b " and then ingredients split on '+', each a key, a registry name,
		// a count and a metadata value: a becomes the iron ingot item, b the stone block.
		Object[] recipe = GameRegistry.recipes.get(0);
		assertSame(mod_Saintspack.Items.get(0), ((ItemStack) recipe[0]).func_77973_b());
		Object[] inputs = (Object[]) recipe[1];
		assertArrayEquals(new Object[] { "ab ", "ba ", " b ", 'a' }, Arrays.copyOf(inputs, 4));
		assertSame(ironIngot, ((ItemStack) inputs[4]).func_77973_b());
		assertEquals('b', inputs[5]);
		assertSame(stone, ((ItemStack) inputs[6]).block);
	}

	@Test
	public void anUnknownIngredientAddsNoRecipe() throws Exception {
		// With stone renamed to a name absent from the registry the recipe is dropped, yet the gun
		// is still registered.
		load(gun("bass", RECIPE.replace("stone", "unobtainium"), "1", "3"));

		assertTrue(GameRegistry.recipes.isEmpty());
		assertNotNull(GameData.itemRegistry.func_82594_a("bass"));
	}

	@Test
	public void tooltipAndIcon() throws Exception {
		load(gun("bass", RECIPE, "1", "3"));
		Item gun = mod_Saintspack.Items.get(0);

		List<String> tooltip = new ArrayList<String>();
		gun.func_77624_a(new ItemStack(gun, 1), player, tooltip, false);
		// The two text fields come first, then the maximum load and the display name of the ammo
		// item.
		assertEquals(Arrays.asList("Lore bass", "Track bass", "Maximum ammo: 3", "Consumes: arrow"), tooltip);
		TextureMap atlas = new TextureMap();
		gun.func_94581_a(atlas);
		// The icon field is prefixed with the saintspack domain.
		assertEquals(Arrays.asList("saintspack:bass_icon"), atlas.names);
	}
}
