// Stand-in for Forge (Minecraft 1.7.10), not the real thing.
package net.minecraftforge.oredict;

/**
 * Ore dictionary; only the metadata that matches any.
 */
public class OreDictionary {

	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
}
