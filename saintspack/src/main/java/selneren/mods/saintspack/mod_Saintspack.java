package selneren.mods.saintspack;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.MinecraftForgeClient;

import org.apache.commons.io.IOUtils;

import selneren.mods.saintspack.network.PacketHandler;
import selneren.mods.saintspack.proxy.CommonProxy;

/**
 * Loads weapon and bullet items at startup from "mods/saintspack/Packs.txt": each line names a
 * pack folder whose same-named .txt file lists one item per line.
 */
@Mod(modid = "SaintsPack", name = "Saintspack", version = "0.6")
public class mod_Saintspack {
	@Mod.Instance("SaintsPack")
	public static mod_Saintspack instance;
	@SidedProxy(clientSide = "selneren.mods.saintspack.proxy.ClientProxy", serverSide = "selneren.mods.saintspack.proxy.CommonProxy")
	public static CommonProxy proxy; //Used to handle client side only things via a proxy
	public static final PacketHandler packetHandler = new PacketHandler(); //Used to handle network communications
	public static final String modid = "mod_SaintsPack";
	public static final String modname = "SaintsPack";
	public static final int currversion=6;
	public static List<Item> Items = new ArrayList<Item>(); //Used to hold all items added by this mod
	public static Item item; //Used as a reference to items, continuously called upon changed to ensure the newest item is the one being registered

	/**
	 * Read once when the mod object is built, so preInit registers the item renderer only when
	 * this is the client side.
	 */
	Side side = FMLCommonHandler.instance().getEffectiveSide();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		//Prior to Minecraft loading, we initialise the packet handler for server/client communications and then attempt to create a reader for the 'Packs.txt' index
		packetHandler.initialise();
		// If Packs.txt is missing the reader stays null, the loop below never runs, and startup
		// goes on with no items loaded.
		BufferedReader packs = null;
		try {
			packs = new BufferedReader(new FileReader("mods/saintspack/Packs.txt"));
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}

		String packName = null; //The holder for the pack named on the index line we're currently reading
		try {
			// An IOException on the index ends the reading of every later pack, while errors
			// inside one pack only end that pack.
			while (packs != null && (packName = packs.readLine()) != null) {

				//If we read a line, then we create a reader for the current pack based on the index
				BufferedReader pack = null;
				
				//And we read a new line from the pack file
				String gunLine = null;
				try {
					pack = new BufferedReader(new FileReader("mods/saintspack/" + packName
							+ "/" + packName + ".txt"));
					while ((gunLine = pack.readLine()) != null) {
						//For each of the new lines we read, we split each item by the ; key
						// Fields are separated by ';'. Fields beyond the sixteenth are ignored,
						// and missing trailing fields stay null in holder.
						String parts[] = gunLine.split("\\;");
						int numpart = -1;
						String[] holder = new String[16]; //Holding array for each of the parts in each of the items

						for (String part : parts) {
							switch (++numpart) {
							case 0:
								/**
								 * Part 1, the ID
								 */
								holder[0] = part; //We put the ID of the item into holder array
								break;
							case 1:
								/**
								 * Part 2, the type of item (melee, ranged or bullet)
								 */
								holder[1] = part; //Part 2, the type of item (melee, ranged or bullet)
								break;
							case 2:
								/**
								 * Part 3 , the registry name of the item
								 */
								holder[2] = part; //Part 3 is the name of the dubgun item
								break;
							case 3:
								/**
								 * Part 4, the full path to the texture for the weapon/bullet
								 */
								holder[3] = part; //Part 4 is the path to the texture for the item
								break;
							case 4:
								/**
								 * Part 5, the full path to the texture for the weapon/bullet being handled
								 */
								holder[4] = part; //Part 5 is the path to the texture for handling the item
								break;
							case 5:
								/**
								 * Part 6, the sound that plays when the item is used
								 */
								holder[5] = part; //Part 6 is the path to the sound for using the item
								break;
							case 6:
								/**
								 * Part 7, the repair items ID, this must be within the item/block registry in minecraft
								 */
								holder[6] = part; //Part 7 is the repair item
								break;
							case 7:
								/**
								 * Part 8, the full path to the texture for the firing line the weapon produces
								 */
								holder[7] = part; //Part 8 is the firing line texture
								break;
							case 8:
								/**
								 * Part 9, the full path to the texture for the hit particle the weapon produces
								 */
								holder[8] = part; //Part 9 is the hit particle
								break;
							case 9:
								/**
								 * Part 10, the amount of damage the item does 
								 */
								holder[9] = part; //Part 10 is the damage the item does
								break;
							case 10:
								/**
								 * Part 11, the items recipe
								 */
								holder[10] = part; //Part 11 is the recipe for the item
								break;
							case 11:
								/**
								 * Part 12, the weapon durability
								 */
								holder[11] = part; //Part 12 is the durability of the item
								break;
							case 12:
								/**
								 * Part 13, the bullet
								 */
								holder[12] = part; //Part 13 is the bullet
								break;
							case 13:
								/**
								 * Part 14, the firing line render mode, can be instant or constant
								 */
								holder[13] = part; //Part 14 is the firing mode for the weapon
								break;
							case 14:
								/**
								 * Part 15, the particle rendering mode, can be instant or constant
								 */
								holder[14] = part; //Part 15 is the particle render mode
								break;
							case 15:
								/**
								 * Part 16, the speed of the bullet, irrelevant if the weapon is a constant and only used for particles
								 */
								holder[15] = part; //Part 16 is the bullet speed
								break;
							}
						}

						// The first field has 256 taken off before it is passed, so an ID of 4096
						// in the pack file becomes 3840 here. A non-numeric ID throws
						// NumberFormatException, which ends the rest of this pack file.
						item = new itemDubGun(Integer.parseInt(holder[0]) - 256, 
								holder[4], holder[3],
								holder[5], 
								holder[6], 
								holder[9], 
								holder[11], 
								holder[12], 
								holder[13], 
								holder[14], 
								holder[15])
						.func_77655_b(holder[2]);

						//Set the creative tab of the new item
						item.func_77637_a(tabDubguns);
						
						//Generate the recipe and handle the item registration and rendering registration
						GenerateRecipe(holder[10], item);
						// The recipe is already added before the item is registered, and a recipe
						// that cannot be resolved still leaves the item registered.
						if (side == Side.CLIENT) { //If we're on the client
							MinecraftForgeClient.registerItemRenderer(item, new itemDubGunRenderer(holder[7], holder[8])); //register the render
						}
						GameRegistry.registerItem(item, holder[2]); //Register the item
						Items.add(item); //Add the item to the list
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (NullPointerException e) { // a line too short for a gun leaves nulls in holder
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					IOUtils.closeQuietly(pack);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			IOUtils.closeQuietly(packs);
		}
		
		//Load all rendering information into the game, this is from the proxy, that way servers don't try to render items
		proxy.registerRenderInformation();
	}

	/**
	 * The recipe string has the form "row1:row2:row3:entries". Entries are joined by '+', and each
	 * entry is "symbol,modid=name,count,damage", for example "a:b:c:x,minecraft=iron_ingot,1,0".
	 */
	private void GenerateRecipe(String recipe, Item item) {
		boolean possible = true;
		String[] parts = recipe.split("\\:");
		int numpart = 2;
		String recipeItems[] = parts[3].split("\\+");
		// Three shape rows followed by a symbol and an ItemStack for each entry, so two entries
		// give 3 + 2*2 = 7 slots.
		Object[] recipeInputs = new Object[3 + (recipeItems.length * 2)];
		recipeInputs[0] = parts[0];
		recipeInputs[1] = parts[1];
		recipeInputs[2] = parts[2];
		for (String piece : recipeItems) {
			numpart++;
			String entryParts[] = piece.split(",");
			char symbol = entryParts[0].charAt(0);
			recipeInputs[numpart] = symbol;
			numpart++;
			String[] idName = entryParts[1].split("=");
			String key = idName[0] + ":" + idName[1];
			Item foundItem = GameData.itemRegistry.contains(key) ? GameData.itemRegistry.func_82594_a(key) : null;
			Block foundBlock = GameData.blockRegistry.contains(key) ? GameData.blockRegistry.func_82594_a(key) : null;
			if (foundItem != null) {
				recipeInputs[numpart] = new ItemStack(foundItem, Integer.parseInt(entryParts[2]), Integer.parseInt(entryParts[3]));
			}
			// When the key names both a block and an item, the block stack replaces the item
			// stack.
			if (foundBlock != null) {
				recipeInputs[numpart] = new ItemStack(foundBlock, Integer.parseInt(entryParts[2]), Integer.parseInt(entryParts[3]));
			}
			// If any ingredient cannot be found, the whole recipe is skipped and the item can
			// still be registered without a recipe.
			if (foundItem == null && foundBlock == null) {
				possible = false;
				System.err.println("[SaintsPack] Error initialising recipe, " + key + " is not valid!");
			}
		}
		if (possible) {
			GameRegistry.addRecipe(new ItemStack(item, 1), recipeInputs);
		}
	}

	/**
	 * The tab icon is the first loaded item, so Items must not be empty by the time the client
	 * draws this tab.
	 */
	public static CreativeTabs tabDubguns = new CreativeTabs(
			"tabDubguns") {
		@SideOnly(Side.CLIENT)
		@Override
		public Item func_78016_d() {
			return Items.get(0);
		}
	};

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		packetHandler.postInitialise();
	}
}
