// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A stack of items; 32767 as metadata means any.
 */
public class ItemStack {

	/**
	 * stackSize
	 */
	public int field_77994_a;

	private final Item item;

	private final int meta;

	private NBTTagCompound tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int meta) {
		this.item = item;
		this.field_77994_a = size;
		this.meta = meta;
	}

	/**
	 * getItem
	 */
	public Item func_77973_b() {
		return this.item;
	}

	/**
	 * getItemDamage: the metadata
	 */
	public int func_77960_j() {
		return this.meta;
	}

	/**
	 * getMaxStackSize: the item's
	 */
	public int func_77976_d() {
		return this.item.field_77777_bU;
	}

	/**
	 * getTagCompound: null when none
	 */
	public NBTTagCompound func_77978_p() {
		return this.tag;
	}

	/**
	 * setTagCompound
	 */
	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}
}
