// Stand-in for Forge (Minecraft 1.7.10), not the real thing.
package cpw.mods.fml.relauncher;

/**
 * The side code runs on.
 */
public enum Side {
	CLIENT, SERVER
}
