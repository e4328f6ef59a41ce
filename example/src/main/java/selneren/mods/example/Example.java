/*
 * Runs both mods outside a real game and prints what they produce. main first puts six vanilla
 * items and four blocks into FML's registries under minecraft: names, marks the side as client and
 * loads both mods through Loader.load. It then prints the generated sounds.json and language file,
 * the guns with whether each has a renderer, and every recipe. With at least one gun it builds a
 * server and a client world, arms a player with the first gun, draws the gun before and while
 * firing through render, and ticks the server until ammoTaken reports a reload and an explosion
 * has happened.
 */
package selneren.mods.example;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

import selneren.mods.saintscore.mod_Saintscore;
import selneren.mods.saintspack.EntitySoundCube;
import selneren.mods.saintspack.EntitySoundCubeTrailFX;
import selneren.mods.saintspack.mod_Saintspack;

/**
 * The game's part, on the stand-in, in the folder it is started from (the game folder, holding
 * mods/): starts both mods as FML does, then plays single player with the first gun loaded.
 */
public class Example {
	private static final Minecraft mc = Minecraft.func_71410_x();

	public static void main(String[] args) throws Exception {
		// Only names are set on these items; the guns' recipes and ammo entries refer to vanilla
		// items by these minecraft: keys.
		for (String name : new String[] { "arrow", "iron_ingot", "gold_ingot", "diamond", "redstone", "gunpowder" }) {
			GameData.itemRegistry.objects.put("minecraft:" + name, new Item().func_77655_b(name));
		}
		for (String name : new String[] { "stone", "cobblestone", "glass", "obsidian" }) {
			GameData.blockRegistry.objects.put("minecraft:" + name, new Block(name));
		}
		// Set before loading so the mods take their client branch, which is what registers the gun
		// renderers checked below.
		FMLCommonHandler.instance().side = Side.CLIENT;
		Loader.load(mod_Saintscore.class, mod_Saintspack.class);

		for (String file : new String[] { "sounds.json", "lang/en_US.lang" }) {
			// Both files are read back from where SaintsCore writes them inside the SaintsPack
			// folder; readAllBytes throws if either is absent, ending main.
			File written = new File("mods/SaintsPack-0.6-Minecraft_1.7.2/assets/saintspack/" + file);
			System.out.println("== SaintsCore wrote " + written + ":\n" + new String(Files.readAllBytes(written.toPath()), "UTF-8"));
		}
		List<Item> guns = mod_Saintspack.Items;
		System.out.println("\n== guns registered: " + guns.size());
		for (Item gun : guns) {
			System.out.println(gun.name + ", renderer: " + (MinecraftForgeClient.renderers.get(gun) != null));
		}
		// Each recipe is the result stack followed by the input array; stack inputs are shown as
		// block or item by display name, anything else (row strings and key characters) in quotes.
		for (Object[] recipe : GameRegistry.recipes) {
			List<String> inputs = new ArrayList<String>();
			for (Object input : (Object[]) recipe[1]) {
				inputs.add(input instanceof ItemStack ? (((ItemStack) input).block != null ? "block " : "item ") + ((ItemStack) input).func_82833_r() : "'" + input + "'");
			}
			System.out.println("recipe for " + ((ItemStack) recipe[0]).func_82833_r() + ": " + inputs);
		}
		// Without a gun there is nothing to hold or fire, so the run ends after the listings.
		if (guns.isEmpty()) {
			return;
		}
		System.out.println("tab " + mod_Saintspack.tabDubguns.label + ", icon: " + mod_Saintspack.tabDubguns.func_78016_d().name);

		World server = new World(false, 64.0D), client = new World(true, 64.0D);
		EntityPlayer player = new EntityPlayer(server), viewer = new EntityPlayer(client);
		player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 20.0F); //looking a little down
		viewer.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 20.0F);
		// Only the server player joins its world; the client world and viewer are set on Minecraft
		// so packets handled on the client spawn their particles there.
		server.func_72838_d(player);
		mc.field_71441_e = client;
		mc.field_71451_h = mc.field_71439_g = viewer;

		Item gun = guns.get(0);
		ItemStack held = new ItemStack(gun, 1);
		// The gun takes slot 0; every registered item that is not a gun fills the next slot with
		// 64, in the registry's iteration order, so ammoTaken can see what reloads consume.
		player.field_71071_by.mainInventory[0] = held;
		int slot = 0;
		for (Item item : GameData.itemRegistry.objects.values()) {
			if (!guns.contains(item)) {
				player.field_71071_by.mainInventory[++slot] = new ItemStack(item, 64);
			}
		}
		// Registering the gun's icons in a fresh atlas lists the names it asks for and gives the
		// renderer an icon to draw.
		TextureMap atlas = new TextureMap();
		gun.func_94581_a(atlas);
		System.out.println("\n== playing with " + gun.name + ", icon " + atlas.names);
		IItemRenderer renderer = MinecraftForgeClient.renderers.get(gun);
		render(renderer, held, "before firing");

		server.tick(); //the player's items are updated before the first right-click
		gun.func_77659_a(held, server, player);
		render(renderer, held, "while firing");
		Set<Entity> cubes = Collections.newSetFromMap(new IdentityHashMap<Entity, Boolean>());
		int ticks = 0;
		// Stops once at least one ammo item was consumed and at least one explosion occurred, or
		// after 1000 ticks if that never happens. The identity set counts each cube once however
		// many ticks it is seen, and keeps cubes later removed from the world.
		while ((ammoTaken(player) < 1 || server.explosions.isEmpty()) && ticks < 1000) {
			server.tick();
			ticks++;
			for (Entity entity : server.entities) {
				if (entity instanceof EntitySoundCube) {
					cubes.add(entity);
				}
			}
		}
		// The one player added to the server world is subtracted, leaving the cubes still present.
		System.out.println(ticks + " ticks, cubes fired: " + cubes.size() + ", cubes not yet removed: " + (server.entities.size() - 1));
		System.out.println("sounds played: " + server.sounds);
		for (Explosion explosion : server.explosions) {
			System.out.printf("explosion at %.2f %.2f %.2f, radius %s, breaks blocks: %s%n", explosion.x, explosion.y, explosion.z, explosion.radius, explosion.breaksBlocks);
		}
		// ammoleft is the load counter kept in the stack's tag.
		System.out.println("loads left in the gun: " + held.field_77990_d.func_74762_e("ammoleft") + ", reloads (ammo items taken): " + ammoTaken(player));
		int trail = 0;
		// Counts the trail particles among all client effects; the colour printed is read from the
		// first effect, on the 0 to 1 scale the trail particle converts to.
		for (Object effect : mc.field_71452_i.effects) {
			trail += effect instanceof EntitySoundCubeTrailFX ? 1 : 0;
		}
		EntitySoundCubeTrailFX first = (EntitySoundCubeTrailFX) mc.field_71452_i.effects.get(0);
		System.out.printf("trail particles on the client: %d, colour %.2f %.2f %.2f%n", trail, first.field_70552_h, first.field_70553_i, first.field_70551_j);

		List<String> tooltip = new ArrayList<String>();
		gun.func_77624_a(held, player, tooltip, false);
		System.out.println("tooltip: " + tooltip);
	}

	/**
	 * Measures what one EQUIPPED draw adds: the quad count and bound-texture list size are read
	 * first, so only this call's quads and textures are printed. A renderer that does not handle
	 * EQUIPPED draws nothing and prints zero quads and no textures.
	 */
	private static void render(IItemRenderer renderer, ItemStack held, String when) {
		int bound = mc.field_71446_o.bound.size(), quads = Tessellator.field_78398_a.quads;
		if (renderer.handleRenderType(held, ItemRenderType.EQUIPPED)) {
			renderer.renderItem(ItemRenderType.EQUIPPED, held);
		}
		System.out.println("held gun drawn " + when + ": " + (Tessellator.field_78398_a.quads - quads) + " quads, textures "
				+ mc.field_71446_o.bound.subList(bound, mc.field_71446_o.bound.size()));
	}

	private static int ammoTaken(EntityPlayer player) {
		int taken = 0;
		// subList(1, 36) covers slots 1 to 35, skipping the gun in slot 0, and needs at least 36
		// slots; each filled slot started at 64, so 64 minus its size is what was taken, e.g.
		// arrows at 63 give 1. Empty slots count 0.
		for (ItemStack stack : Arrays.asList(player.field_71071_by.mainInventory).subList(1, 36)) {
			taken += stack == null ? 0 : 64 - stack.stackSize;
		}
		return taken;
	}
}
