// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	public NBTTagCompound field_77990_d;
	public final Item item;
	public final Block block;
	public int stackSize;
	public final int damage;

	public ItemStack(Item item, int stackSize) {
		this(item, stackSize, 0);
	}

	public ItemStack(Item item, int stackSize, int damage) {
		this(item, null, stackSize, damage);
	}

	public ItemStack(Block block, int stackSize, int damage) {
		this(null, block, stackSize, damage);
	}

	private ItemStack(Item item, Block block, int stackSize, int damage) {
		this.item = item;
		this.block = block;
		this.stackSize = stackSize;
		this.damage = damage;
	}

	public Item func_77973_b() {
		return item;
	}

	/**
	 * A custom name in the tag is ignored here, unlike Minecraft.
	 */
	public String func_82833_r() {
		return item != null ? item.name : block.name;
	}
}
