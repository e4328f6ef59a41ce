// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** Every texture bound, in order. */
	public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();

	public void func_110577_a(ResourceLocation texture) {
		bound.add(texture);
	}
}
