package rennoNex;

import static org.junit.Assert.*;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import maid.LMM_EntityLittleMaidAvatar;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The mod as the loader joins it: preInit from a config file, init, and the bankbook preInit
 * creates, bound to a chest at 1, 2, 3 and carried by a maid.
 */
public class RennoNexTest {

	/**
	 * A fresh folder for each test, so every preInit starts without a config file unless the test
	 * writes one.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Item sugar = Items.field_151102_aT;

	private final World world = new World(new WorldProvider("Overworld"), false);

	private final TileEntityChest chest = new TileEntityChest();

	private final LMM_EntityLittleMaidAvatar maid = new LMM_EntityLittleMaidAvatar();

	private final EntityPlayer player = new EntityPlayer();

	private ItemStack bankbook;

	/**
	 * Runs preInit on the config folder
	 */
	private void preInit() {
		// Each call replaces the static RennoNex.bankbook, so the item follows the config read
		// last.
		new RennoNex().preInit(new FMLPreInitializationEvent(this.folder.getRoot(), "RennoNex"));
	}

	/**
	 * Right-clicks the chest holding chestSugar with a new bankbook; the maid holds maidSugar
	 */
	private void bind(int chestSugar, int maidSugar) {
		// Slot ranges are inclusive on both ends.
		RennoNex.changeItemStackSize(this.chest, this.sugar, chestSugar, 0, 26);
		// 0 to 17 are the slots the bankbook tops up.
		RennoNex.changeItemStackSize(this.maid.maidInventory, this.sugar, maidSugar, 0, 17);
		this.world.setBlock(1, 2, 3, new Block(), this.chest);
		this.bankbook = new ItemStack(RennoNex.bankbook);
		RennoNex.bankbook.func_77648_a(this.bankbook, this.player, this.world, 1, 2, 3, 1, 0F, 0F, 0F);
	}

	/**
	 * The maid carries the bankbook on this tick
	 */
	private void tick(long time) {
		this.world.setTotalWorldTime(time);
		RennoNex.bankbook.func_77663_a(this.bankbook, this.world, this.maid, 0, false);
	}

	/**
	 * Sugar in the whole inventory
	 */
	private int sugarIn(IInventory inv) {
		return RennoNex.getItemQty(inv, this.sugar, 0, inv.func_70302_i_() - 1);
	}

	/**
	 * Sugar the maid holds, then sugar in the chest
	 */
	private List<Integer> sugarInMaidAndChest() {
		return Arrays.asList(this.sugarIn(this.maid.maidInventory), this.sugarIn(this.chest));
	}

	/**
	 * The tooltip lines the player sees
	 */
	private List<String> tooltip(ItemStack stack) {
		List<String> lines = new ArrayList<String>();
		RennoNex.bankbook.func_77624_a(stack, this.player, lines, false);
		return lines;
	}

	/**
	 * preInit writes the defaults, registers the item, and takes edited values on the next load
	 */
	@Test
	public void loadingWritesDefaultsAndReadsTheConfigFile() throws Exception {
		this.preInit();
		File cfg = new File(this.folder.getRoot(), "RennoNex.cfg");
		String text = new String(Files.readAllBytes(cfg.toPath()), "UTF-8");
		assertTrue(text, text.contains("Bankbook.updateCycle=15") && text.contains("Bankbook.amount=64"));
		assertSame(RennoNex.bankbook, GameRegistry.items.get("Bankbook"));

		// A cycle of 2 s is 40 ticks and the amount is 20, so tick 40 is the first cycle tick and
		// tops the maid up to 20.
		Files.write(cfg.toPath(), text.replace("=15", "=2").replace("=64", "=20").getBytes("UTF-8"));
		this.preInit();
		this.bind(100, 0);
		this.tick(40);
		assertEquals(20, this.sugarIn(this.maid.maidInventory));
	}

	/**
	 * A config file that cannot be parsed leaves the defaults
	 */
	@Test
	public void unparseableConfigLeavesTheDefaults() throws Exception {
		// The malformed escape makes the file unparseable; the defaults, 300 ticks and 64, must
		// still apply.
		Files.write(new File(this.folder.getRoot(), "RennoNex.cfg").toPath(), "Bankbook.amount=\\uzz\n".getBytes("UTF-8"));
		this.preInit();
		this.bind(100, 0);
		this.tick(300);
		assertEquals(64, this.sugarIn(this.maid.maidInventory));
	}

	/**
	 * init adds the shaped recipe and one dye recipe a colour, each giving its dye's metadata
	 */
	@Test
	public void initAddsTheRecipes() {
		this.preInit();
		// The registry is static and preInit may have added to it; clearing leaves only what init
		// adds: one shaped recipe plus sixteen dye recipes.
		GameRegistry.recipes.clear();
		new RennoNex().init(new FMLInitializationEvent());
		assertEquals(17, GameRegistry.recipes.size());
		Object[] shaped = (Object[]) GameRegistry.recipes.get(0);
		assertSame(RennoNex.bankbook, ((ItemStack) shaped[0]).func_77973_b());
		assertArrayEquals(new Object[] {" A ", " B ", "CCC", 'A', this.sugar, 'B', Items.field_151116_aA, 'C', Items.field_151120_aE}, (Object[]) shaped[1]);

		List<String> dyes = Arrays.asList("White", "Orange", "Magenta", "LightBlue", "Yellow", "Lime", "Pink", "Gray",
				"LightGray", "Cyan", "Purple", "Blue", "Brown", "Green", "Red", "Black");
		for (int meta = 0; meta < 16; meta++) {
			ShapelessOreRecipe recipe = (ShapelessOreRecipe) GameRegistry.recipes.get(meta + 1);
			assertEquals(meta, recipe.output.func_77960_j());
			// 32767 is the any-metadata value, so a bankbook of any colour can be redyed.
			assertEquals(32767, ((ItemStack) recipe.input[0]).func_77960_j());
			assertEquals("dye" + dyes.get(meta), recipe.input[1]);
		}
	}

	/**
	 * Right-click binds to a chest on the server, not to a block without inventory, nor on the client
	 */
	@Test
	public void rightClickBindsToAChestOnTheServer() {
		this.preInit();
		// A nonzero dimension shows that the player's dimension is what gets stored.
		this.player.field_71093_bK = 7;
		this.bind(100, 0);
		NBTTagCompound nbt = this.bankbook.func_77978_p();
		assertTrue(nbt.func_74771_c("initbyte") != 0);
		assertEquals(Arrays.asList(1, 2, 3, 7, 100), Arrays.asList(nbt.func_74762_e("posx"), nbt.func_74762_e("posy"),
				nbt.func_74762_e("posz"), nbt.func_74762_e("dimension"), nbt.func_74762_e("balance")));
		assertEquals("Overworld", nbt.func_74779_i("dimensionname"));

		ItemStack plain = new ItemStack(RennoNex.bankbook);
		this.world.setBlock(5, 5, 5, new Block(), null);
		RennoNex.bankbook.func_77648_a(plain, this.player, this.world, 5, 5, 5, 1, 0F, 0F, 0F);
		assertEquals(0, plain.func_77978_p().func_74771_c("initbyte"));

		ItemStack client = new ItemStack(RennoNex.bankbook);
		World clientWorld = new World(new WorldProvider("Overworld"), true);
		clientWorld.setBlock(1, 2, 3, new Block(), this.chest);
		RennoNex.bankbook.func_77648_a(client, this.player, clientWorld, 1, 2, 3, 1, 0F, 0F, 0F);
		// The client path must not even create a tag.
		assertNull(client.func_77978_p());
	}

	/**
	 * On cycle ticks the maid is topped up to amount from the chest; off the cycle and when full, nothing moves
	 */
	@Test
	public void updateTopsUpTheMaidOnCycleTicks() {
		this.preInit();
		this.bind(100, 10);
		// 299 is not a multiple of 300, so nothing moves.
		this.tick(299);
		assertEquals(Arrays.asList(10, 100), this.sugarInMaidAndChest());
		this.tick(300);
		// The deficit of 64 - 10 = 54 moves; the chest keeps 100 - 54 = 46.
		assertEquals(Arrays.asList(64, 46), this.sugarInMaidAndChest());
		assertEquals(46, this.bankbook.func_77978_p().func_74762_e("balance"));
		// This is a cycle tick, but the maid already holds 64.
		this.tick(600);
		assertEquals(Arrays.asList(64, 46), this.sugarInMaidAndChest());
	}

	/**
	 * With less stock than the maid lacks, all of it moves
	 */
	@Test
	public void updateMovesAllStockWhenShort() {
		this.preInit();
		this.bind(30, 10);
		this.tick(300);
		// The deficit of 54 exceeds the stock of 30, so all 30 move.
		assertEquals(Arrays.asList(40, 0), this.sugarInMaidAndChest());
		assertEquals(0, this.bankbook.func_77978_p().func_74762_e("balance"));
	}

	/**
	 * In another dimension nothing happens; a chest that is gone unbinds the bankbook
	 */
	@Test
	public void updateSkipsOtherDimensionsAndUnbindsAGoneChest() {
		this.preInit();
		this.bind(100, 10);
		this.maid.field_71093_bK = -1;
		this.tick(300);
		assertEquals(10, this.sugarIn(this.maid.maidInventory));

		this.maid.field_71093_bK = 0;
		// Removing the tile entity at 1, 2, 3 makes the next cycle unbind the book.
		this.world.setBlock(1, 2, 3, new Block(), null);
		this.tick(600);
		assertEquals(10, this.sugarIn(this.maid.maidInventory));
		assertEquals(0, this.bankbook.func_77978_p().func_74771_c("initbyte"));
	}

	/**
	 * The tooltip shows the balance, or "Missing" and the dimension's name in another dimension
	 */
	@Test
	public void tooltipShowsBalanceOrMissing() {
		this.preInit();
		// A new stack has no tag, so it gives no lines.
		assertEquals(Arrays.asList(), this.tooltip(new ItemStack(RennoNex.bankbook)));
		this.bind(100, 0);
		assertEquals(Arrays.asList("Balance : 100"), this.tooltip(this.bankbook));
		this.player.field_71093_bK = -1;
		assertEquals(Arrays.asList("Missing", "(Overworld)"), this.tooltip(this.bankbook));
	}

	/**
	 * Metadata i shows the icon registered as rennonex:bankbook_i, whose texture the mod holds
	 */
	@Test
	public void iconsFollowTheMetadata() {
		this.preInit();
		final Map<String, IIcon> icons = new HashMap<String, IIcon>();
		RennoNex.bankbook.func_94581_a(name -> {
			IIcon icon = new IIcon() { };
			icons.put(name, icon);
			return icon;
		});
		assertEquals(16, icons.size());
		for (int meta = 0; meta < 16; meta++) {
			assertSame(icons.get("rennonex:bankbook_" + meta), RennoNex.bankbook.func_77617_a(RennoNex.bankbook.func_77647_b(meta)));
		}
		for (String name : icons.keySet()) {
			String[] domainAndName = name.split(":");
			assertNotNull(name, this.getClass().getResource("/assets/" + domainAndName[0] + "/textures/items/" + domainAndName[1] + ".png"));
		}
	}

	/**
	 * Adding tops stacks up in slot order and fills empty slots at the item's max; removing empties
	 * stacks across slots and clears them; each returns what changed; counts include the last slot
	 */
	@Test
	public void itemQuantityRules() {
		TileEntityChest inv = new TileEntityChest();
		inv.func_70299_a(0, new ItemStack(this.sugar, 60));
		inv.func_70299_a(1, new ItemStack(Items.field_151116_aA, 1));
		// 4 tops slot 0 up to 64, leather in slot 1 is skipped, then 64 and 32 fill slots 2 and 3:
		// 100 in all.
		assertEquals(100, RennoNex.changeItemStackSize(inv, this.sugar, 100, 0, 26));
		assertEquals(Arrays.asList(64, 1, 64, 32), Arrays.asList(inv.func_70301_a(0).field_77994_a, inv.func_70301_a(1).field_77994_a,
				inv.func_70301_a(2).field_77994_a, inv.func_70301_a(3).field_77994_a));
		// Slots 0 and 2 are full and slot 1 holds leather, so nothing fits.
		assertEquals(0, RennoNex.changeItemStackSize(inv, this.sugar, 10, 0, 2));

		// 64 leave slot 0, which is cleared, and 36 leave slot 2, leaving 28.
		assertEquals(-100, RennoNex.changeItemStackSize(inv, this.sugar, -100, 0, 26));
		assertNull(inv.func_70301_a(0));
		assertEquals(28, inv.func_70301_a(2).field_77994_a);
		// Only 28 + 32 = 60 remain, so the result is -60, not -100.
		assertEquals(-60, RennoNex.changeItemStackSize(inv, this.sugar, -100, 0, 26));
		assertNull(inv.func_70301_a(3));

		LMM_EntityLittleMaidAvatar other = new LMM_EntityLittleMaidAvatar();
		other.maidInventory.func_70299_a(17, new ItemStack(this.sugar, 5));
		other.maidInventory.func_70299_a(18, new ItemStack(this.sugar, 7));
		// Slot 17 counts; slot 18 lies outside 0 to 17.
		assertEquals(5, RennoNex.getItemQty(other.maidInventory, this.sugar, 0, 17));
	}
}
