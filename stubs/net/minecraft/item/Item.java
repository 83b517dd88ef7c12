// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * A kind of item. Only the texture name is kept; the hooks do nothing here, an item overrides them.
 */
public class Item {

	/**
	 * maxStackSize
	 */
	protected int field_77777_bU = 64;

	private String iconString;

	/**
	 * setUnlocalizedName: the key item.&lt;name&gt;.name
	 */
	public Item func_77655_b(String name) {
		// Ignores the name, unlike Minecraft, which stores it.
		return this;
	}

	/**
	 * setTextureName
	 */
	public Item func_111206_d(String name) {
		this.iconString = name;
		return this;
	}

	/**
	 * getIconString: the texture name set
	 */
	public String func_111208_A() {
		return this.iconString;
	}

	/**
	 * setMaxDamage
	 */
	public Item func_77656_e(int damage) {
		return this;
	}

	/**
	 * setHasSubtypes
	 */
	public Item func_77627_a(boolean subtypes) {
		return this;
	}

	/**
	 * setCreativeTab
	 */
	public Item func_77637_a(CreativeTabs tab) {
		return this;
	}

	/**
	 * onCreated: after crafting
	 */
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
	}

	/**
	 * onUpdate: every tick for each stack an entity carries
	 */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
	}

	/**
	 * onItemUse: right-click on a block
	 */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/**
	 * addInformation: tooltip lines
	 */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
	}

	/**
	 * registerIcons
	 */
	public void func_94581_a(IIconRegister register) {
	}

	/**
	 * getIconFromDamage
	 */
	public IIcon func_77617_a(int meta) {
		// Minecraft returns the item's single icon; this stub returns null.
		return null;
	}

	/**
	 * getMetadata
	 */
	public int func_77647_b(int meta) {
		return 0;
	}
}
