// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * A chest: 27 slots.
 */
public class TileEntityChest extends TileEntity implements IInventory {

	private final ItemStack[] slots = new ItemStack[27];

	public int func_70302_i_() {
		return this.slots.length;
	}

	public ItemStack func_70301_a(int slot) {
		return this.slots[slot];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		this.slots[slot] = stack;
	}

	/**
	 * Does nothing in this stub, unlike Minecraft, which marks the chest as changed.
	 */
	public void func_70296_d() {
	}
}
