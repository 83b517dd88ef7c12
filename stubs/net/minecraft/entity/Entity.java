// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.entity;

/**
 * A thing in the world.
 */
public class Entity {

	/**
	 * Dimension id the entity is in
	 */
	public int field_71093_bK;
}
