/*
 * Implements a configurable gun item that, once toggled on by right-clicking, fires an
 * EntitySoundCube and plays the next clip of a lettered sound sequence every ten updates, taking
 * one round of ammo per shot. The constructor parses the item's settings strings and looks up the
 * ammo item or block in the game registries. All per-stack state ("using", "index", "indicer",
 * "locat", "tickssinceshot", "ammoleft") lives in the stack's NBT tag, which the inventory update
 * creates on its first call. The right-click toggle reads that tag, so it depends on the update
 * having run first. The toggle result is also copied into the static itemDubGunRenderer.using
 * flag.
 */
package selneren.mods.saintspack;

import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class itemDubGun extends Item {
	
	/**
	 * Color, Explosive, Speed and ExplosionRadius are kept as raw strings and passed unchanged to
	 * every projectile; Picture names the icon, Sounds builds soundPrefix, and Lore and Track only
	 * appear in the tooltip.
	 */
	private String Track, Lore, Sounds, Picture, Color,
	Explosive, Speed, ExplosionRadius, AmmoTypeName;
	
	/**
	 * Stays null when the ammo key matched neither registry, which turns off refilling and makes
	 * the tooltip show the raw key instead.
	 */
	private ItemStack ammoType;
	
	private int[] AmmoType = new int[2];
	/**
	 * The default of 8 is always replaced by the constructor's parsed maxLoad, which also sets the
	 * starting "ammoleft" of each new tag.
	 */
	private int MaxLoad = 8;
	
	public itemDubGun(int id, String track, String lore, String sounds, String picture, String color, String explosive, String speed, String explosionRadius, String ammoType, String maxLoad) {
		
		super();
		
		field_77777_bU = 1;
		
		func_77664_n();
		
		Track = track;
		Lore = lore;
		Sounds = sounds;
		Picture = picture;
		Color = color;
		Explosive = explosive;
		soundPrefix = "saintspack:" + Sounds;
		Speed = speed;
		ExplosionRadius = explosionRadius;
		
		// Ammo is given as "mod=name,count,meta"
		String[] ammoParts = ammoType.split("\\,");
		String[] idName = ammoParts[0].split("\\=");
		
		// For example, "minecraft=coal,1,0" gives the key "minecraft:coal", a count of 1 and a
		// meta of 0; a string with no "=" throws ArrayIndexOutOfBoundsException here.
		String key = idName[0] + ":" + idName[1];
		AmmoTypeName = key;
	    Item foundItem = GameData.itemRegistry.contains(key) ? GameData.itemRegistry.func_82594_a(key): null;
	    Block foundBlock = GameData.blockRegistry.contains(key) ? GameData.blockRegistry.func_82594_a(key): null;
	    if (foundItem != null)  this.ammoType = new ItemStack(foundItem, Integer.parseInt(ammoParts[1]), Integer.parseInt(ammoParts[2]));
	    // The block lookup comes second, so if the key names both an item and a block, the block
	    // stack wins.
	    if (foundBlock != null) this.ammoType = new ItemStack(foundBlock, Integer.parseInt(ammoParts[1]), Integer.parseInt(ammoParts[2]));
	    // A bad key is only logged and construction goes on with ammoType null.
	    if (foundItem == null && foundBlock == null) { System.err.println("[SaintsPack] Error initialising ammo, " + key + " is not valid!"); }
		
		// A non-numeric maxLoad throws NumberFormatException from the constructor.
		MaxLoad = Integer.parseInt( maxLoad );
		func_77656_e( MaxLoad );
		
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        // The icon path is "saintspack:" plus the configured Picture name.
        this.field_77791_bV = iconRegister.func_94245_a("saintspack:" + Picture);
    }
	
	/**
	 * Returns the stack unchanged, so finishing the use action neither uses up nor replaces the
	 * item.
	 */
	public ItemStack func_77654_b(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		return par1ItemStack;
    }


	public EnumAction func_77661_b(ItemStack par1ItemStack){
		return EnumAction.block;
	}
	
	/**
	 * Each call flips "using", so one right-click starts firing and the next one stops it; the tag
	 * must already exist, or the read throws.
	 */
	public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		par3EntityPlayer.func_71008_a(par1ItemStack, func_77626_a(par1ItemStack));
		
		if (!par1ItemStack.field_77990_d.func_74767_n("using")){
			par1ItemStack.field_77990_d.func_74757_a("using", true);
		}else{
			par1ItemStack.field_77990_d.func_74757_a("using", false);
		}
		
		// This flag is static, so it holds the state of whichever gun was toggled last, not one
		// value per stack.
		itemDubGunRenderer.using = par1ItemStack.field_77990_d.func_74767_n("using");
		
		
		return par1ItemStack;
    }
	
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5) {
    	
    	// Set up the tag on the first update
    	try{
    		// This read throws NullPointerException only while the stack has no tag, which is how
    		// the first update is detected.
    		par1ItemStack.field_77990_d.func_74767_n("using");
    	}catch (NullPointerException e){
    		// The defaults describe an idle gun with a full magazine: sequence letter "a", step 0
    		// and MaxLoad rounds.
    		par1ItemStack.field_77990_d = new NBTTagCompound();
    		par1ItemStack.field_77990_d.func_74757_a("using", false);
    		par1ItemStack.field_77990_d.func_74778_a("index", "a");
    		par1ItemStack.field_77990_d.func_74768_a("indicer", 0);
    		par1ItemStack.field_77990_d.func_74778_a("locat", "aa");
    		par1ItemStack.field_77990_d.func_74768_a("tickssinceshot", 0);
    		par1ItemStack.field_77990_d.func_74768_a("ammoleft", MaxLoad);
    	}
    	
    	
    	// Only the server side counts ticks, fires, picks sounds and spends ammo.
    	if (!par2World.field_72995_K){
    		// With no rounds left and the player's field_75098_d flag unset, the gun only tries to
    		// reload and skips the timer, so it cannot fire.
    		if (par1ItemStack.field_77990_d.func_74762_e("ammoleft") < 1 && !((EntityPlayer)par3Entity).field_71075_bZ.field_75098_d)
    		{
    			if (par1ItemStack.field_77990_d.func_74762_e("ammoleft") <= 0){
    				checkForAmmo(par1ItemStack , par2World , par3Entity);
    			}
    		}
    		else if (par1ItemStack.field_77990_d.func_74762_e("tickssinceshot") <= 8){
				par1ItemStack.field_77990_d.func_74768_a("tickssinceshot", par1ItemStack.field_77990_d.func_74762_e("tickssinceshot") + 1);
			}else{
				par1ItemStack.field_77990_d.func_74768_a("tickssinceshot", 0);
				if (par3Entity instanceof EntityPlayer){
					
					if (par1ItemStack.field_77990_d.func_74767_n("using")){
						shoot(par2World, (EntityPlayer)par3Entity);
					}
		    		
		    		if (par1ItemStack.field_77990_d.func_74767_n("using")){
		    			par1ItemStack.field_77990_d.func_74768_a("indicer", par1ItemStack.field_77990_d.func_74762_e("indicer") + 1);
		    			// The step counter runs from 1 to 26; after step 26 it goes back to 1 and
		    			// the sequence letter moves on by one.
		    			if (par1ItemStack.field_77990_d.func_74762_e("indicer") > 26){
		    				par1ItemStack.field_77990_d.func_74768_a("indicer", 1);
		    				
		    				// Each branch moves the letter on by one; "z" has no branch, so once
		    				// the sequence reaches "z" it stays there.
		    				if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("a")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "b");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("b")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "c");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("c")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "d");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("d")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "e");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("e")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "f");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("f")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "g");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("g")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "h");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("h")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "i");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("i")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "j");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("j")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "k");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("k")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "l");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("l")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "m");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("m")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "n");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("n")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "o");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("o")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "p");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("p")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "q");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("q")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "r");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("r")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "s");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("s")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "t");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("t")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "u");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("u")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "v");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("v")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "w");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("w")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "x");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("x")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "y");
		    				}
		    				else if (par1ItemStack.field_77990_d.func_74779_i("index").startsWith("y")){
		    					par1ItemStack.field_77990_d.func_74778_a("index", "z");
		    				}
		    			}
		    			
		    			// Sound name is the track prefix, the index letter and the step letter (a..z)
		    			par1ItemStack.field_77990_d.func_74778_a("locat", soundPrefix + par1ItemStack.field_77990_d.func_74779_i("index") + String.valueOf((char)(par1ItemStack.field_77990_d.func_74762_e("indicer") + 96)));
		    			
		    			
		    			// For example, with Sounds "dub", index "b" and indicer 3, locat becomes
		    			// "saintspack:dubbc", since 3 + 96 is the code of 'c'.
		    			SoundSys((EntityPlayer)par3Entity , par2World , par1ItemStack, 1 , true);
		    		}
					
					// Switching to another held item turns the gun off, so it does not keep firing
					// from the inventory.
					if (((EntityPlayer)par3Entity).field_71071_by.func_70448_g() != par1ItemStack){
						par1ItemStack.field_77990_d.func_74757_a("using", false);
					}
					
					// Turning the gun off rewinds the sound sequence, so the next use starts again
					// at clip "a" + "a".
					if (!par1ItemStack.field_77990_d.func_74767_n("using")){
						par1ItemStack.field_77990_d.func_74778_a("index", "a");
		    			par1ItemStack.field_77990_d.func_74768_a("indicer", 0);
					}
					
					// Ammo drops by one per shot cycle while firing, unless the player's
					// field_75098_d flag is set.
					if (par1ItemStack.field_77990_d.func_74767_n("using") && !((EntityPlayer)par3Entity).field_71075_bZ.field_75098_d){
						par1ItemStack.field_77990_d.func_74768_a("ammoleft", par1ItemStack.field_77990_d.func_74762_e("ammoleft") - 1);
						System.err.println(par1ItemStack.field_77990_d.func_74762_e("ammoleft"));
					}
				}
			}
		}
    	
    	// Client branch: shoot spawns nothing when field_72995_K is true, so this call has no
    	// effect.
    	if (par2World.field_72995_K && par1ItemStack.field_77990_d.func_74762_e("tickssinceshot") == 0) {
			if (par3Entity instanceof EntityPlayer){
				if (par1ItemStack.field_77990_d.func_74767_n("using")){
					shoot(par2World, (EntityPlayer)par3Entity);
				}
			}
		}
    }
    
    private void checkForAmmo(ItemStack par1ItemStack, World par2World, Entity par3Entity) {
    	if (par3Entity instanceof EntityPlayer && ammoType != null){
    		// Refills to MaxLoad only when the inventory check on ammoType's item passes. The
    		// count in ammoType is not used here, and ammo that named no item never refills.
    		if (((EntityPlayer)par3Entity).field_71071_by.func_146028_b(ammoType.func_77973_b())){
       	 		((EntityPlayer)par3Entity).field_71071_by.func_146026_a(ammoType.func_77973_b());
       	 		// The magazine refills in full to MaxLoad, whatever rounds were left before.
       	 		par1ItemStack.field_77990_d.func_74768_a("ammoleft", MaxLoad);
    		}
    	}
	}


	/**
	 * The projectile is only spawned when field_72995_K is false, the same flag that gates the
	 * server branch in the update.
	 */
	public void shoot(World par2World, EntityPlayer par3EntityPlayer) {
        if (!par2World.field_72995_K)
        {
            EntitySoundCube projectile = new EntitySoundCube(par2World, par3EntityPlayer , Color , Explosive, Speed, ExplosionRadius);
            par2World.func_72838_d(projectile);
            
        }
    }
	
	/**
	 * The sound plays at the player's position with a fixed pitch of 1.0; the shoot argument is
	 * not read.
	 */
	public void SoundSys( EntityPlayer par4EntityPlayer, World world, ItemStack par1ItemStack, float Loudness, boolean shoot ){
		
		System.err.println(par1ItemStack.field_77990_d.func_74779_i("locat"));
		
		world.func_72908_a(par4EntityPlayer.field_70165_t, par4EntityPlayer.field_70163_u, par4EntityPlayer.field_70161_v, 
							par1ItemStack.field_77990_d.func_74779_i("locat"), Loudness, 1.0F);
		
	}
	
	public boolean timerExecuted = false;
	public String soundPrefix;
	
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		
		// Uses the display name of the resolved ammo stack if there is one, or else the "mod:name"
		// key built in the constructor.
		String ammoName = ammoType != null ? ammoType.func_82833_r() : AmmoTypeName;
		
		list.add(Lore);
		list.add(Track);
		list.add("Maximum ammo: " + MaxLoad);
		list.add("Consumes: " + ammoName);

	}
}
