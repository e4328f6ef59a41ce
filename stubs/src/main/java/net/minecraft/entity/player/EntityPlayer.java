// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public ItemStack itemInUse;

	public EntityPlayer(World world) {
		super(world);
	}

	public void func_71008_a(ItemStack stack, int duration) {
		// Duration is ignored here; Minecraft counts it down.
		itemInUse = stack;
	}

	/** Each tick the items in the inventory are updated. */
	@Override
	public void func_70071_h_() {
		ItemStack[] slots = field_71071_by.mainInventory;
		for (int slot = 0; slot < slots.length; slot++) {
			if (slots[slot] != null) {
				slots[slot].func_77973_b().func_77663_a(slots[slot], field_70170_p, this, slot, slot == field_71071_by.currentItem);
			}
		}
	}
}
