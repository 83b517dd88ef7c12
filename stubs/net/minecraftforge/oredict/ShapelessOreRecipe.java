// Stand-in for Forge (Minecraft 1.7.10), not the real thing.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * Output and unordered inputs; a String input is an ore-dictionary name such as "dyeRed".
 */
public class ShapelessOreRecipe implements IRecipe {

	public final ItemStack output;

	public final Object[] input;

	public ShapelessOreRecipe(ItemStack output, Object... input) {
		this.output = output;
		this.input = input;
	}
}
