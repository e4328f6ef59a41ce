// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

/** Things of one kind by their registry name, such as "minecraft:stone". */
public class FMLControlledNamespacedRegistry<I> {
	public final Map<String, I> objects = new LinkedHashMap<String, I>();

	public boolean contains(String name) {
		return objects.containsKey(name);
	}

	public I func_82594_a(String name) {
		return objects.get(name);
	}
}
