// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	/** Yaw and pitch, then their values in the tick before. */
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	/** Width, height, and how far the position stands above the box's bottom. */
	public float field_70130_N = 0.6F, field_70131_O = 1.8F, field_70129_M;
	public AxisAlignedBB field_70121_D;
	public Random field_70146_Z = new Random();
	public boolean field_70128_L;

	public Entity(World world) {
		field_70170_p = world;
		func_70107_b(0, 0, 0);
	}

	public void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/** Moves the entity and its box. */
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double half = field_70130_N / 2.0F, bottom = y - field_70129_M;
		field_70121_D = new AxisAlignedBB(x - half, bottom, z - half, x + half, bottom + field_70131_O, z + half);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70126_B = field_70177_z = yaw;
		field_70127_C = field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/** One tick of the entity's own life. */
	public void func_70071_h_() {
	}

	public boolean func_70067_L() {
		return false;
	}

	public boolean func_70028_i(Entity other) {
		return this == other;
	}

	/**
	 * Always false here; Minecraft checks for water around the entity's box.
	 */
	public boolean func_70090_H() {
		return false;
	}

	protected NBTTagList func_70087_a(double... values) {
		NBTTagList list = new NBTTagList();
		for (double value : values) {
			list.values.add(value);
		}
		return list;
	}
}
