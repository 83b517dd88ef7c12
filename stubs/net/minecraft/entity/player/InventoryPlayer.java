// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * A player's inventory: 36 main slots.
 */
public class InventoryPlayer implements IInventory {

	private final ItemStack[] slots = new ItemStack[36];

	public int func_70302_i_() {
		// Minecraft adds the 4 armour slots, returning 40.
		return this.slots.length;
	}

	public ItemStack func_70301_a(int slot) {
		return this.slots[slot];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		this.slots[slot] = stack;
	}

	public void func_70296_d() {
	}
}
