// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
	public int field_77777_bU = 64;
	protected IIcon field_77791_bV;
	public String name;
	public CreativeTabs tab;

	public Item func_77655_b(String name) {
		this.name = name;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public Item func_77664_n() {
		return this;
	}

	public Item func_77656_e(int maxDamage) {
		// The maximum damage is ignored here; Minecraft stores it.
		return this;
	}

	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	public IIcon func_77650_f(ItemStack stack) {
		return field_77791_bV;
	}

	/** The game asks each item for its icons while it builds the item atlas. */
	public void func_94581_a(IIconRegister register) {
	}

	/** Right-click with the item in hand. */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	/** Every tick, for each item in an entity's inventory. */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
	}

	/** The tooltip's lines. */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
	}
}
