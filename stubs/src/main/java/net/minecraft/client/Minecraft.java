// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.client;

import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The client: its world, player and view, and what draws them. */
public class Minecraft {
	private static Minecraft instance;
	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public EntityLivingBase field_71451_h;
	public TextureManager field_71446_o = new TextureManager();
	public EffectRenderer field_71452_i = new EffectRenderer();
	public GameSettings field_71474_y = new GameSettings();

	public static Minecraft func_71410_x() {
		if (instance == null) {
			instance = new Minecraft();
		}
		return instance;
	}
}
