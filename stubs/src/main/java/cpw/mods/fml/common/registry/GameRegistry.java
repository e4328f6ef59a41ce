// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry {
	/** Each added recipe: its output, then the rows and ingredients as they were given. */
	public static final List<Object[]> recipes = new ArrayList<Object[]>();

	public static void registerItem(Item item, String name) {
		GameData.itemRegistry.objects.put(name, item);
	}

	public static void addRecipe(ItemStack output, Object... params) {
		// Recipes are stored, not parsed.
		recipes.add(new Object[] { output, params });
	}
}
