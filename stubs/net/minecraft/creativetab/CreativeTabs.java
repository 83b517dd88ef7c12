// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.creativetab;

/**
 * A creative inventory tab.
 */
public class CreativeTabs {

	/**
	 * Miscellaneous
	 */
	public static final CreativeTabs field_78026_f = new CreativeTabs();
}
