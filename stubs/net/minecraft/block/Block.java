// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.block;

/**
 * A block in the world.
 */
public class Block {
}
