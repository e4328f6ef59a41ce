// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.util;

public class AxisAlignedBB {
	public double field_72340_a, field_72338_b, field_72339_c;
	public double field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		field_72340_a = minX;
		field_72338_b = minY;
		field_72339_c = minZ;
		field_72336_d = maxX;
		field_72337_e = maxY;
		field_72334_f = maxZ;
	}

	/** Stretched by the vector, on the side that it points to. */
	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0),
				field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
	}

	/** Grown by the amounts on every side. */
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public double func_72320_b() {
		return (field_72336_d - field_72340_a + field_72337_e - field_72338_b + field_72334_f - field_72339_c) / 3.0D;
	}

	public boolean intersects(AxisAlignedBB other) {
		return other.field_72336_d > field_72340_a && other.field_72340_a < field_72336_d && other.field_72337_e > field_72338_b
				&& other.field_72338_b < field_72337_e && other.field_72334_f > field_72339_c && other.field_72339_c < field_72334_f;
	}

	/** Where the segment from start to end first crosses a face of the box, or null. */
	public MovingObjectPosition func_72327_a(Vec3 start, Vec3 end) {
		double[] min = { field_72340_a, field_72338_b, field_72339_c }, max = { field_72336_d, field_72337_e, field_72334_f };
		double[] from = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
		double[] step = { end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2] };
		Vec3 nearest = null;
		for (int axis = 0; axis < 3; axis++) {
			for (double face : new double[] { min[axis], max[axis] }) {
				double t = step[axis] == 0 ? -1 : (face - from[axis]) / step[axis];
				if (t < 0 || t > 1) {
					continue;
				}
				double[] at = { from[0] + step[0] * t, from[1] + step[1] * t, from[2] + step[2] * t };
				boolean onFace = true;
				for (int other = 0; other < 3; other++) {
					onFace &= other == axis || (at[other] >= min[other] && at[other] <= max[other]);
				}
				Vec3 hit = new Vec3(at[0], at[1], at[2]);
				if (onFace && (nearest == null || start.func_72438_d(hit) < start.func_72438_d(nearest))) {
					nearest = hit;
				}
			}
		}
		// The hit holds only its point; Minecraft's also records which face was crossed.
		return nearest == null ? null : new MovingObjectPosition(nearest);
	}
}
