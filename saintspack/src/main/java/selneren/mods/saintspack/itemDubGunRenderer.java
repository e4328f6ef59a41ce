package selneren.mods.saintspack;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

/**
 * Draws a gun held in hand from its icon and, while it fires, its firing line and hit mark.
 */
@SideOnly(Side.CLIENT)
public class itemDubGunRenderer implements IItemRenderer {

	/**
	 * Static, so it is shared by every gun and every renderer. The last gun toggled decides
	 * whether any held gun draws its firing line.
	 */
	public static boolean using = false; //Set by itemDubGun when the gun is toggled on or off

	private ResourceLocation lineTexture;
	private ResourceLocation hitTexture;

	public itemDubGunRenderer(String line, String hit) {
		lineTexture = new ResourceLocation("saintspack", line);
		hitTexture = new ResourceLocation("saintspack", hit);
	}

	//Only the gun held in hand is drawn here, the other render types are left to the game
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		TextureManager textures = Minecraft.func_71410_x().field_71446_o;
		IIcon icon = item.func_77973_b().func_77650_f(item);
		textures.func_110577_a(TextureMap.field_110576_c);
		// The icon's corner coordinates come from the block and item atlas bound just above.
		drawQuad(0.0D, 0.0D, 1.0D, 1.0D, icon.func_94209_e(), icon.func_94206_g(), icon.func_94212_f(), icon.func_94210_h());
		if (using) {
			//The firing line runs on from the muzzle, the hit mark sits at its end
			textures.func_110577_a(lineTexture);
			// The line is 8 units long and 0.2 high, from x 1 to 9 at y 0.9 to 1.1. The hit mark
			// is a 1 by 1 square centred on (9, 1), the line's far end.
			drawQuad(1.0D, 0.9D, 9.0D, 1.1D, 0.0F, 0.0F, 1.0F, 1.0F);
			textures.func_110577_a(hitTexture);
			drawQuad(8.5D, 0.5D, 9.5D, 1.5D, 0.0F, 0.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * v2 is paired with y1 and v1 with y2, so a texture whose v grows downward shows upright.
	 * Vertices run from the lower left, to the lower right, to the upper right, to the upper left.
	 */
	private void drawQuad(double x1, double y1, double x2, double y2, float u1, float v1, float u2, float v2) {
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78374_a(x1, y1, 0.0D, u1, v2);
		tessellator.func_78374_a(x2, y1, 0.0D, u2, v2);
		tessellator.func_78374_a(x2, y2, 0.0D, u2, v1);
		tessellator.func_78374_a(x1, y2, 0.0D, u1, v1);
		tessellator.func_78381_a();
	}
}
