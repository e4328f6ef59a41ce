// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public final ItemStack[] mainInventory = new ItemStack[36];
	public int currentItem;

	public ItemStack func_70448_g() {
		// Unlike Minecraft, slots past 8 are not null here.
		return mainInventory[currentItem];
	}

	private int slotOf(Item item) {
		for (int slot = 0; slot < mainInventory.length; slot++) {
			if (mainInventory[slot] != null && mainInventory[slot].func_77973_b() == item) {
				return slot;
			}
		}
		return -1;
	}

	public boolean func_146028_b(Item item) {
		return slotOf(item) >= 0;
	}

	/** Takes one of the item from the inventory, if it holds one. */
	public boolean func_146026_a(Item item) {
		int slot = slotOf(item);
		if (slot < 0) {
			return false;
		}
		if (--mainInventory[slot].stackSize <= 0) {
			mainInventory[slot] = null;
		}
		return true;
	}
}
