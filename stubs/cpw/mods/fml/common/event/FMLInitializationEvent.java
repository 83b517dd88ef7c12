// Stand-in for Forge (Minecraft 1.7.10), not the real thing.
package cpw.mods.fml.common.event;

/**
 * The second loading step.
 */
public class FMLInitializationEvent {
}
