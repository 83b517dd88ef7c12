// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.world;

/**
 * What a dimension is.
 */
public class WorldProvider {

	private final String name;

	/**
	 * @param name the dimension's name
	 */
	public WorldProvider(String name) {
		this.name = name;
	}

	/**
	 * getDimensionName
	 */
	public String func_80007_l() {
		return this.name;
	}
}
