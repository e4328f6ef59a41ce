// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	public final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}

	/** The item drawn as the tab's icon. */
	public abstract Item func_78016_d();
}
