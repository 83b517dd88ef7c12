// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.util;

/**
 * A registered icon.
 */
public interface IIcon {
}
