// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/** The item atlas: one row of sixteen pictures, in the order they were asked for. */
public class TextureMap implements IIconRegister {
	public static final ResourceLocation field_110576_c = new ResourceLocation("minecraft", "textures/atlas/items.png");
	public final List<String> names = new ArrayList<String>();

	@Override
	public IIcon func_94245_a(String name) {
		// A repeated name gets a new slot here, unlike Minecraft.
		final int slot = names.size();
		names.add(name);
		return new IIcon() {
			public float func_94209_e() {
				return slot / 16.0F;
			}

			public float func_94212_f() {
				return (slot + 1) / 16.0F;
			}

			public float func_94206_g() {
				return 0.0F;
			}

			public float func_94210_h() {
				return 1.0F / 16.0F;
			}
		};
	}
}
