package selneren.mods.saintspack;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Before;

import selneren.mods.saintspack.proxy.CommonProxy;

/**
 * A new game for each test: vanilla arrow, iron ingot and stone, SaintsPack loaded as FML does
 * from a pack the test writes, then a server and a client world over ground at height 64.
 */
public abstract class GameTest {
	protected static final Minecraft mc = Minecraft.func_71410_x();
	/**
	 * The rows are split by ':', then each key is a character with its item, and '+' separates the
	 * keys.
	 */
	protected static final String RECIPE = "ab :ba : b :a,minecraft=iron_ingot,1,0+b,minecraft=stone,1,0";
	protected Item arrow = new Item().func_77655_b("arrow"), ironIngot = new Item().func_77655_b("iron_ingot");
	protected Block stone = new Block("stone");
	protected World server, client;
	protected EntityPlayer player;

	/** A gun line with its fields holder[0] to holder[15]: name, recipe, breaks blocks, loads. */
	protected static String gun(String name, String recipe, String explosive, String maxLoad) {
		// Field 9 is the colour, 11 is 1 to break blocks, 13 is the explosion radius, 14 is the
		// ammo item and 15 is the maximum load.
		return String.format("4096;Gun %1$s;%1$s;Lore %1$s;Track %1$s;%1$s;%1$s_icon;textures/%1$s_line.png;textures/%1$s_hit.png;"
				+ "0.0,191.0,255.0;%2$s;%3$s;0.5;3.5;minecraft=arrow,1,0;%4$s", name, recipe, explosive, maxLoad);
	}

	@Before
	public void newGame() throws Exception {
		if (new File("mods").exists()) {
			// Reverse order deletes files before their folders, since a folder must be empty to
			// delete it.
			Files.walk(new File("mods").toPath()).sorted(Comparator.reverseOrder()).map(p -> p.toFile()).forEach(File::delete);
		}
		// All of this state is static, so without this reset one test's guns, recipes, renderers
		// and particles would reach the next.
		mod_Saintspack.Items.clear();
		GameData.itemRegistry.objects.clear();
		GameData.blockRegistry.objects.clear();
		GameRegistry.recipes.clear();
		MinecraftForgeClient.renderers.clear();
		CommonProxy.particleHandler = null;
		itemDubGunRenderer.using = false;
		mc.field_71452_i.effects.clear();
		mc.field_71474_y.field_74362_aa = 0;
		GameData.itemRegistry.objects.put("minecraft:arrow", arrow);
		GameData.itemRegistry.objects.put("minecraft:iron_ingot", ironIngot);
		GameData.blockRegistry.objects.put("minecraft:stone", stone);
		// Some tests switch to the server side, so the client side is set back here.
		FMLCommonHandler.instance().side = Side.CLIENT;
	}

	/** Starts SaintsPack with one pack of these lines, then the worlds, the player and the client's view. */
	protected void load(String... packLines) throws Exception {
		new File("mods/saintspack/Test").mkdirs();
		Files.write(new File("mods/saintspack/Packs.txt").toPath(), "Test\n".getBytes());
		Files.write(new File("mods/saintspack/Test/Test.txt").toPath(), String.join("\n", packLines).getBytes());
		Loader.load(mod_Saintspack.class);
		server = new World(false, 64.0D);
		client = new World(true, 64.0D);
		mc.field_71441_e = client;
		mc.field_71451_h = mc.field_71439_g = new EntityPlayer(client);
		mc.field_71439_g.func_70107_b(0.5D, 64.0D, 0.5D);
		player = new EntityPlayer(server);
		// A pitch of 20 aims slightly down so a fired cube meets the ground. Tests that need level
		// flight set it to 0.
		player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 20.0F);
		server.func_72838_d(player);
	}

	/** The gun in the player's hand, updated once as the game does before a click can come. */
	protected ItemStack hold(Item gun) {
		ItemStack stack = new ItemStack(gun, 1);
		player.field_71071_by.mainInventory[0] = stack;
		// This single update comes before any click.
		server.tick();
		return stack;
	}

	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
		}
	}

	protected int cubes() {
		int cubes = 0;
		for (Entity entity : server.entities) {
			cubes += entity instanceof EntitySoundCube ? 1 : 0;
		}
		return cubes;
	}
}
