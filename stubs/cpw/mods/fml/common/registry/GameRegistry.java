// Stand-in for Forge (Minecraft 1.7.10), not the real thing.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * Keeps the items and recipes mods register.
 */
public class GameRegistry {

	/**
	 * Registered items by name
	 */
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();

	/**
	 * Added recipes: an IRecipe, or a shaped recipe as {output, pattern and ingredients}
	 */
	public static final List<Object> recipes = new ArrayList<Object>();

	/**
	 * Registers an item under a name
	 */
	public static void registerItem(Item item, String name) {
		items.put(name, item);
	}

	/**
	 * Adds a shaped recipe: output, pattern rows, then char / ingredient pairs
	 */
	public static void addRecipe(ItemStack output, Object... params) {
		// Stored unparsed; Forge builds a shaped recipe from these.
		recipes.add(new Object[] {output, params});
	}

	/**
	 * Adds a ready recipe
	 */
	public static void addRecipe(IRecipe recipe) {
		recipes.add(recipe);
	}
}
