// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * The game's items.
 */
public class Items {

	/**
	 * Sugar
	 */
	public static final Item field_151102_aT = new Item();

	/**
	 * Leather
	 */
	public static final Item field_151116_aA = new Item();

	/**
	 * Sugar cane
	 */
	public static final Item field_151120_aE = new Item();
}
