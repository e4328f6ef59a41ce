// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Typed values by name; a missing name reads as 0, false or "". */
public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	private <T> T get(String key, T missing) {
		Object value = tags.get(key);
		// Another type throws here; Minecraft converts numbers and defaults the rest.
		return value == null ? missing : (T) value;
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return get(key, false);
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		return get(key, "");
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public int func_74762_e(String key) {
		return get(key, 0);
	}

	public void func_74777_a(String key, short value) {
		tags.put(key, value);
	}

	public short func_74765_d(String key) {
		return get(key, (short) 0);
	}

	public void func_74774_a(String key, byte value) {
		tags.put(key, value);
	}

	public byte func_74771_c(String key) {
		return get(key, (byte) 0);
	}

	public void func_74782_a(String key, NBTBase value) {
		tags.put(key, value);
	}
}
