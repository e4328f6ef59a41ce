// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
	public final List<EntityFX> effects = new ArrayList<EntityFX>();

	public void func_78873_a(EntityFX effect) {
		effects.add(effect);
	}
}
