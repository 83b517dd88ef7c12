// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.item.crafting;

/**
 * A recipe.
 */
public interface IRecipe {
}
