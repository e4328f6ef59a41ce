// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.client.renderer;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();
	/** Quads drawn so far. */
	public int quads;
	private int vertices;

	public void func_78382_b() {
		vertices = 0;
	}

	public void func_78374_a(double x, double y, double z, double u, double v) {
		vertices++;
	}

	public void func_78381_a() {
		quads += vertices / 4;
		vertices = 0;
	}
}
