/*
 * Links a held item to a block inventory and periodically refills a carrying entity's sugar from
 * it. Using the item on a block whose tile entity is an IInventory (func_77648_a) writes that
 * block's position, dimension and sugar count into the stack's NBT and sets INITBYTE non-zero.
 * Every kankaku ticks, func_77663_a checks that the link still holds. If the holder has a public
 * maidInventory field, it moves sugar from the linked inventory into the holder's slots 0 to 17
 * until they hold kosu. The tooltip reads the same NBT, and all counting and moving goes through
 * RennoNex's static helpers.
 */
package rennoNex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemRennoNex extends Item {

	/**
	 * アイテム更新処理の間隔(tick)
	 */
	private int kankaku = 300;

	/**
	 * メイドさんに持たせておく砂糖の数
	 */
	private int kosu = 64;

	/**
	 * アイテム アイコン
	 */
	private IIcon[] texicon = new IIcon[16];

	/**
	 * NBT 初期化 0以外:インベントリ登録済み 0:未登録
	 */
	private static final String INITBYTE = "initbyte";

	/**
	 * NBT 座標 X軸
	 */
	private static final String POSX = "posx";

	/**
	 * NBT 座標 Y軸
	 */
	private static final String POSY = "posy";

	/**
	 * NBT 座標 Z軸
	 */
	private static final String POSZ = "posz";

	/**
	 * NBT 残高
	 */
	private static final String BALANCE = "balance";

	/**
	 * NBT ディメンジョンid
	 */
	private static final String DIMENSION = "dimension";

	/**
	 * NBT ディメンジョン名
	 */
	private static final String DIMNAME = "dimensionname";

	/**
	 * メイドさんのインベントリで確認する最後のスロット番号
	 */
	private static final int MAIDIVSIZE = 17;

	/**
	 * コンストラクタ
	 *
	 * @param updCyc
	 *            アイテム更新サイクル(秒)
	 * @param qty
	 *            補充数
	 */
	public ItemRennoNex(int updCyc, int qty) {
		super();

		this.func_77655_b("Bankbook");
		this.func_111206_d("rennonex:bankbook");
		this.func_77656_e(0);
		this.func_77627_a(true);
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.field_77777_bU = 1;

		// Converts seconds to ticks at 20 per second, so the default 15 gives 300, matching the
		// field's initial value; the configured range of 1 to 60 gives 20 to 1200.
		this.kankaku = updCyc * 20;
		this.kosu = qty;
	}

	/**
	 * NBT初期化
	 */
	@Override
	public void func_77622_d(ItemStack itemStack, World world, EntityPlayer player) {
		// Writes the unlinked default tag: INITBYTE 0, zero coordinates, dimension and balance,
		// and an empty name. func_77663_a and func_77648_a rebuild this same layout when a stack
		// has no tag.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74774_a(INITBYTE, (byte) 0);
		nbt.func_74768_a(POSX, 0);
		nbt.func_74768_a(POSZ, 0);
		nbt.func_74768_a(POSY, 0);
		nbt.func_74768_a(DIMENSION, 0);
		nbt.func_74778_a(DIMNAME, "");
		nbt.func_74768_a(BALANCE, 0);
		itemStack.func_77982_d(nbt);
		super.func_77622_d(itemStack, world, player);
	}

	/**
	 * アイテムを持ってるだけの処理
	 * @param itemStack 対象アイテム
	 * @param world 処理されてるワールド
	 * @param entity アイテムを持ってる Entity
	 * @param slot 持ってるスロット番号
	 * @param isHeld アクティブスロット指定
	 */
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean isHeld) {

		// Runs only when world.field_72995_K is false and the tick counter divides evenly by
		// kankaku; with 300 it fires at 0, 300, 600 and so on. Every other tick goes straight to
		// super.
		if ((!world.field_72995_K) && (world.func_82737_E() % this.kankaku == 0L)) {

			NBTTagCompound nbt = itemStack.func_77978_p();
			if (nbt == null) {
				// NBT作成
				nbt = new NBTTagCompound();
				nbt.func_74774_a(INITBYTE, (byte) 0);
				nbt.func_74768_a(POSX, 0);
				nbt.func_74768_a(POSZ, 0);
				nbt.func_74768_a(POSY, 0);
				nbt.func_74768_a(DIMENSION, 0);
				nbt.func_74778_a(DIMNAME, "");
				nbt.func_74768_a(BALANCE, 0);
				itemStack.func_77982_d(nbt);
				// A freshly built tag is unlinked, so there is nothing to refill this cycle.
				return;
			} else {
				if (nbt.func_74771_c(INITBYTE) == 0) {
					return;
				}
			}

			// ディメンジョンチェック
			if (nbt.func_74762_e(DIMENSION) != entity.field_71093_bK) {
				return;
			}

			int posx = nbt.func_74762_e(POSX);
			int posz = nbt.func_74762_e(POSZ);
			int posy = nbt.func_74762_e(POSY);

			Block block = world.func_147439_a(posx, posy, posz);

			if (block == null) {
				// Clears the link flag, so later cycles stop at the INITBYTE check until the item
				// is used on an inventory again.
				nbt.func_74774_a(INITBYTE, (byte) 0);
				return;
			}

			TileEntity tile = world.func_147438_o(posx, posy, posz);
			if (tile == null || !(tile instanceof IInventory)) {
				nbt.func_74774_a(INITBYTE, (byte) 0);
				return;
			}

			IInventory inv = (IInventory) tile;

			// Refreshes the balance before the maid check, so holders without maidInventory still
			// get a current count.
			nbt.func_74768_a(BALANCE, RennoNex.getItemQty(inv, Items.field_151102_aT, 0, inv.func_70302_i_() - 1));


			// maidInventory フィールドの有無でメイドさんを判断
			try {

				// getField finds only public fields and throws if none has this name, and the cast
				// throws on another type. Either way the catch below skips the transfer silently.
				Field maidField = entity.getClass().getField(RennoNex.MAIDINVENTORY);
				InventoryPlayer maidInv = (InventoryPlayer) maidField.get(entity);

				if (maidInv != null) {
					int qty = RennoNex.getItemQty(maidInv, Items.field_151102_aT, 0, MAIDIVSIZE);
					if (qty < this.kosu) {

						// Example: with kosu 64 and 40 sugar in the maid's slots, distr is 24. A
						// stock of 100 moves 24, and a stock of 10 moves all 10.
						int distr  = this.kosu - qty;
						int stock = RennoNex.getItemQty(inv, Items.field_151102_aT, 0, inv.func_70302_i_() - 1);

						if (stock > distr) {
							// The inner call adds to the maid and returns how many actually fit.
							// The outer call removes exactly that many from the linked inventory,
							// so no sugar is created or lost when the maid's slots are full.
							RennoNex.changeItemStackSize(inv, Items.field_151102_aT, RennoNex.changeItemStackSize(maidInv, Items.field_151102_aT, distr, 0, MAIDIVSIZE) * -1, 0 , inv.func_70302_i_() - 1);
						} else if (stock > 0){
							RennoNex.changeItemStackSize(inv, Items.field_151102_aT, RennoNex.changeItemStackSize(maidInv, Items.field_151102_aT, stock, 0, MAIDIVSIZE) * -1, 0 , inv.func_70302_i_() - 1);
						}
						inv.func_70296_d();
						maidInv.func_70296_d();

					}

				}

				// Recounts after the transfer, so the tooltip balance reflects what was taken.
				nbt.func_74768_a(BALANCE, RennoNex.getItemQty(inv, Items.field_151102_aT, 0, inv.func_70302_i_() - 1));

			} catch (Exception ex) {
				; // 何もしない
			}

		}

		super.func_77663_a(itemStack, world, entity, slot, isHeld);
	}

	/**
	 * アイテム使用時の処理(インベントリを右クリック)
	 */
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer entityplayer, World world, int x,
			int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Client side does nothing but still returns true.
		if (!world.field_72995_K) {

			NBTTagCompound nbt = itemstack.func_77978_p();
			if (nbt == null) {
				// NBT作成
				nbt = new NBTTagCompound();
				nbt.func_74774_a(INITBYTE, (byte) 0);
				nbt.func_74768_a(POSX, 0);
				nbt.func_74768_a(POSZ, 0);
				nbt.func_74768_a(POSY, 0);
				nbt.func_74768_a(DIMENSION, 0);
				nbt.func_74778_a(DIMNAME, "");
				nbt.func_74768_a(BALANCE, 0);
				itemstack.func_77982_d(nbt);
			}

			Block block = world.func_147439_a(x, y, z);

			// Returns without touching the tag, so an existing link stays as it was.
			if (block == null) {
				return true;
			}

			TileEntity tile = world.func_147438_o(x, y, z);
			if (tile == null || !(tile instanceof IInventory)) {
				return true;
			}

			// Any non-zero value marks the stack as linked; func_77663_a and the tooltip only test
			// for zero.
			nbt.func_74774_a(INITBYTE, (byte) 0x6f);
			nbt.func_74768_a(POSX, x);
			nbt.func_74768_a(POSZ, z);
			nbt.func_74768_a(POSY, y);
			nbt.func_74768_a(DIMENSION, entityplayer.field_71093_bK);
			// Stores the dimension name so the tooltip can say where the linked inventory is when
			// the player is elsewhere.
			nbt.func_74778_a(DIMNAME, world.field_73011_w.func_80007_l());

			IInventory inv = (IInventory) tile;
			nbt.func_74768_a(BALANCE, RennoNex.getItemQty(inv, Items.field_151102_aT, 0, inv.func_70302_i_() - 1));
		}
		return true;
	}

	/**
	 * インベントリにあるアイテムのToolTipの設定
	 */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list,
			boolean advanced) {
		try{
			NBTTagCompound nbt = itemStack.func_77978_p();
			// Unlinked stacks show no extra tooltip lines.
			if ((nbt != null) && (nbt.func_74771_c(INITBYTE) != 0)) {

				// With a null player the dimension test is skipped and the balance is shown.
				if(player != null && nbt.func_74762_e(DIMENSION) != player.field_71093_bK){
					list.add("Missing");

					String dimname = nbt.func_74779_i(DIMNAME);
					if(dimname != null && !dimname.trim().isEmpty()){
						list.add("("+dimname.trim()+")");
					}

				} else {
					list.add("Balance : " + nbt.func_74762_e(BALANCE));
				}
			}
		}catch(Exception ex){

		}

	}

	/**
	 * アイコン読み込み(16種)
	 */
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		for (int i = 0; i < 16; ++i)
		{
			// Builds icon names from the item's icon string plus "_0" to "_15", one per dye colour
			// metadata.
			this.texicon[i] = iconRegister.func_94245_a(this.func_111208_A() + "_" + i);
		}
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int meta)
	{
		// meta must be within 0 to 15, the size of texicon.
		return this.texicon[meta];
	}

	/*
	 * アイコンとアイテムのid紐づけ
	 */
	public int func_77647_b (int meta)
	{
		return meta;
	}
}
