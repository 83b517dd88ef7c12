// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * Slots that hold stacks.
 */
public interface IInventory {

	/**
	 * getSizeInventory
	 */
	int func_70302_i_();

	/**
	 * getStackInSlot: null when empty
	 */
	ItemStack func_70301_a(int slot);

	/**
	 * setInventorySlotContents: null empties
	 */
	void func_70299_a(int slot, ItemStack stack);

	/**
	 * markDirty
	 */
	void func_70296_d();
}
