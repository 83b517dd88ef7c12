// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.tileentity;

/**
 * A block's data.
 */
public class TileEntity {
}
