// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/**
 * Registers item icons.
 */
public interface IIconRegister {

	/**
	 * @param name "domain:name", read from assets/domain/textures/items/name.png
	 * @return the icon
	 */
	IIcon func_94245_a(String name);
}
