/*
 * Mod entry class. Forge runs preInit before init. preInit reads two bounded settings from the
 * config file, builds the single ItemRennoNex with them and registers it. init adds one shaped
 * crafting recipe and sixteen shapeless recolouring recipes, which use bankbook and so need
 * preInit to have run. The static helpers are what the item uses for all inventory work. Two
 * getItemQty overloads sum the stack sizes of an item over an inclusive slot range.
 * changeItemStackSize adds or removes up to a signed count across a range and returns the amount
 * it actually applied.
 */
package rennoNex;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapelessOreRecipe;

@Mod(modid = "RennoNex", name = "LMM Bankbook", version = "for 1.7.x", acceptedMinecraftVersions = "1.7.10")
public class RennoNex {

	/**
	 * アイテム
	 */
	public static ItemRennoNex bankbook;

	/**
	 * リフレクション用
	 */
	public static final String MAIDNAME = "LMM_EntityLittleMaidAvatar";
	/**
	 * Name of the public field the item looks up by reflection to decide whether its holder is a
	 * maid; it must match exactly.
	 */
	public static final String MAIDINVENTORY = "maidInventory";

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		//ログ登録
		Logger.registry(event);

		// Defaults used if loading the config throws; they equal the defaults passed to getInt.
		int bankbookCycle = 15;
		int bankbookQty = 64;

		//コンフィグ取得
		Configuration cfg = new Configuration(event.getSuggestedConfigurationFile());

		try {
			cfg.load();
			// [Item name] [Category]
			bankbookCycle = cfg.getInt("updateCycle", "Bankbook", 15, 1, 60, "Bankbook update cycle (Every ?? sec update)");
			bankbookQty = cfg.getInt("amount", "Bankbook", 64, 1, 1000, "Sugar amount");
		} catch (Exception ex){
			Logger.error("config file error");
		} finally {
			// Saving in finally writes the config back whether or not loading failed.
			cfg.save();
		}

		// Built after the config is read because the item keeps both values for its lifetime.
		bankbook = new ItemRennoNex(bankbookCycle, bankbookQty);
		GameRegistry.registerItem(bankbook, "Bankbook");

	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {

		// Shaped recipe with A (sugar) in the top middle, B in the centre and three C along the
		// bottom, giving a metadata 0 bankbook.
		GameRegistry.addRecipe(new ItemStack(bankbook, 1, 0), new Object[] {" A ", " B ", "CCC", 'A' , Items.field_151102_aT, 'B', Items.field_151116_aA ,'C', Items.field_151120_aE});

		// WILDCARD_VALUE matches any meta, so a bankbook of any colour plus a dye recolours it to that
		// dye's meta 0 to 15.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 0), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyeWhite"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 1), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyeOrange"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 2), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyeMagenta"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 3), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyeLightBlue"));

		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 4), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyeYellow"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 5), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyeLime"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 6), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyePink"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 7), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyeGray"));

		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 8), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyeLightGray"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 9), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyeCyan"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 10), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyePurple"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 11), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyeBlue"));

		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 12), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyeBrown"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 13), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyeGreen"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 14), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyeRed"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(bankbook, 1, 15), new ItemStack(bankbook, 1, OreDictionary.WILDCARD_VALUE), "dyeBlack"));

	}

	/**
	 * 対象のアイテムを数える(Player)
	 *
	 * @param iv 対象インベントリ
	 * @param trg 対象アイテム
	 * @param from 開始スロット
	 * @param to 終了スロット(含む)
	 * @return 個数
	 */
	public static int getItemQty(InventoryPlayer iv, Item trg, int from, int to) {
		// Scans from and to inclusive, so 0 to 17 covers 18 slots; to below from returns 0. Items
		// are compared by identity, so metadata is ignored. The item's maid count resolves to this
		// overload because InventoryPlayer is the more specific type.
		int qty = 0;

		for (int i = from; i <= to; i++) {
			ItemStack chks = iv.func_70301_a(i);
			if ((chks != null) && (chks.func_77973_b() != null) && (chks.func_77973_b() == trg)) {
				qty += chks.field_77994_a;
			}
		}

		return qty;
	}



	/**
	 * 対象のアイテムを数える(IInventory)
	 *
	 * @param iv 対象インベントリ
	 * @param trg 対象アイテム
	 * @param from 開始スロット
	 * @param to 終了スロット(含む)
	 * @return 個数
	 */
	public static int getItemQty(IInventory iv, Item trg, int from, int to) {
		int qty = 0;

		for (int i = from; i <= to; i++) {
			ItemStack chks = iv.func_70301_a(i);
			if ((chks != null) && (chks.func_77973_b() != null) && (chks.func_77973_b() == trg)) {
				qty += chks.field_77994_a;
			}
		}

		return qty;
	}



	/**
	 * アイテムの数量を変更し、変化した数量を返す。
	 *
	 * @param iv 対象インベントリ
	 * @param trg 対象アイテム
	 * @param qty 変更数(正:増加 負:減少)
	 * @param from 開始スロット
	 * @param to 終了スロット(含む)
	 * @return 変化した数量
	 */
	public static int changeItemStackSize(IInventory iv, Item trg, int qty, int from, int to) {

		int cur = qty;
		// Stack limit taken from a fresh stack of trg; it caps both new and topped-up stacks.
		int maxS = new ItemStack(trg).func_77976_d();

		// A zero count, null inventory or null item returns 0 and changes nothing.
		if (qty == 0 || iv == null || trg == null) {
			return 0;
		}

		ItemStack targetStack = null;
		for (int i = from; i <= to; i++) {
			ItemStack chks = iv.func_70301_a(i);

			// アイテム増加
			if (qty > 0 ) {

				// Adding fills empty slots and tops up matching partial stacks. Example with maxS
				// 64 and qty 100: slot 0 holding 50 gains 14 (cur 86), empty slot 1 gets 64 (cur
				// 22), and empty slot 2 gets 22 (cur 0).
				if (chks == null) {

					if (cur > maxS) {
						iv.func_70299_a(i, new ItemStack(trg, maxS));
						cur -= maxS;
					} else {
						iv.func_70299_a(i, new ItemStack(trg, cur));
						cur = 0;
					}

				} else if (chks.func_77973_b() != null && chks.func_77973_b() == trg && chks.field_77994_a < maxS) {
					int lft = maxS - chks.field_77994_a;
					if (cur > lft) {
						chks.field_77994_a += lft;
						cur -= lft;
					} else {
						chks.field_77994_a += cur;
						cur = 0;
					}

				}

			// アイテム減少
			} else {

				// Removal works with negatives: lft is the stack size negated. When cur is below
				// lft, the whole stack is taken. Example for qty -30: a stack of 20 empties (cur
				// -10), and a next stack of 15 drops to 5 (cur 0).
				if(chks != null && chks.func_77973_b() != null && chks.func_77973_b() == trg && chks.field_77994_a > 0){
					int lft = (chks.field_77994_a) * -1;
					if (cur < lft) {
						chks.field_77994_a += lft;
						cur -= lft;
					} else {
						chks.field_77994_a += cur;
						cur = 0;
					}

					if(chks.field_77994_a == 0){
						// Emptied slots are cleared rather than left holding a zero-size stack.
						iv.func_70299_a(i, null);
					}
				}
			}

			if (cur == 0) {
				break;
			}
		}

		// Returns the signed amount applied. If the range holds only 12 when -30 is requested,
		// this is -12; if room runs out while adding, the remainder is not counted.
		return (qty - cur);
	}

}
