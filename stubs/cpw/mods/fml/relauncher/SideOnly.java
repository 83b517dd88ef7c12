// Stand-in for Forge (Minecraft 1.7.10), not the real thing.
package cpw.mods.fml.relauncher;

/**
 * Marks a member that exists on one side only.
 */
public @interface SideOnly {

	/**
	 * Forge strips marked members on the other side; this strips nothing.
	 */
	Side value();
}
