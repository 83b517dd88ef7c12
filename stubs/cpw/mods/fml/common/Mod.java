// Stand-in for Forge (Minecraft 1.7.10), not the real thing.
package cpw.mods.fml.common;

/**
 * Marks a mod's main class.
 */
public @interface Mod {

	/**
	 * Unlike Forge's, this annotation lacks runtime retention.
	 */
	String modid();

	String name();

	String version();

	String acceptedMinecraftVersions();

	/**
	 * Marks a method the loader calls with its loading event.
	 */
	@interface EventHandler {
	}
}
