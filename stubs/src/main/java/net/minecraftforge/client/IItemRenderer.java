// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

public interface IItemRenderer {
	public enum ItemRenderType {
		ENTITY, EQUIPPED, EQUIPPED_FIRST_PERSON, INVENTORY
	}

	public enum ItemRendererHelper {
	}

	boolean handleRenderType(ItemStack item, ItemRenderType type);

	boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper);

	void renderItem(ItemRenderType type, ItemStack item, Object... data);
}
