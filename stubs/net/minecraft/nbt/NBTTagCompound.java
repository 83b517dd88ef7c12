// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Typed values by key; 0 or "" when absent.
 */
public class NBTTagCompound {

	private final Map<String, Object> values = new HashMap<String, Object>();

	/**
	 * setByte
	 */
	public void func_74774_a(String key, byte value) {
		this.values.put(key, value);
	}

	/**
	 * setInteger
	 */
	public void func_74768_a(String key, int value) {
		this.values.put(key, value);
	}

	/**
	 * setString
	 */
	public void func_74778_a(String key, String value) {
		this.values.put(key, value);
	}

	/**
	 * getByte
	 */
	public byte func_74771_c(String key) {
		Object value = this.values.get(key);
		return value instanceof Byte ? (Byte) value : 0;
	}

	/**
	 * getInteger
	 */
	public int func_74762_e(String key) {
		Object value = this.values.get(key);
		// Only a stored int counts here; the game also converts a stored byte.
		return value instanceof Integer ? (Integer) value : 0;
	}

	/**
	 * getString
	 */
	public String func_74779_i(String key) {
		Object value = this.values.get(key);
		return value instanceof String ? (String) value : "";
	}
}
