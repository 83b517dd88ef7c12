// The start: plays the host's part (Forge's loader and the world's ticking) on the stand-in in stubs/.
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import maid.LMM_EntityLittleMaidAvatar;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import rennoNex.RennoNex;

/**
 * Loads the mod, binds a bankbook to a chest and ticks a maid carrying it for one minute of world
 * time, the longest update cycle. Arguments: config folder, sugar in the chest, sugar in the maid.
 */
public class Start {

	public static void main(String[] args) {
		RennoNex mod = new RennoNex();
		mod.preInit(new FMLPreInitializationEvent(new File(args[0]), "RennoNex"));
		mod.init(new FMLInitializationEvent());
		System.out.println("Registered " + GameRegistry.items.keySet() + ", recipes: " + GameRegistry.recipes.size());

		World world = new World(new WorldProvider("Overworld"), false);
		TileEntityChest chest = new TileEntityChest();
		// Fills the chest across all its slots; slot ranges are inclusive, hence size minus one.
		RennoNex.changeItemStackSize(chest, Items.field_151102_aT, Integer.parseInt(args[1]), 0, chest.func_70302_i_() - 1);
		world.setBlock(0, 64, 0, new Block(), chest);
		EntityPlayer player = new EntityPlayer();
		ItemStack bankbook = new ItemStack(RennoNex.bankbook);
		// Right-clicks the chest's position in the server world, which binds the book to it.
		RennoNex.bankbook.func_77648_a(bankbook, player, world, 0, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		printTooltip(bankbook, player);

		LMM_EntityLittleMaidAvatar maid = new LMM_EntityLittleMaidAvatar();
		RennoNex.changeItemStackSize(maid.maidInventory, Items.field_151102_aT, Integer.parseInt(args[2]), 0, 17);
		// 1200 ticks is one minute at 20 ticks per second; the bankbook acts only on multiples of
		// its cycle, e.g. 300, 600, 900 and 1200 at 15 s.
		for (long time = 1; time <= 60 * 20; time++) {
			world.setTotalWorldTime(time);
			RennoNex.bankbook.func_77663_a(bankbook, world, maid, 18, false);
		}
		// Counts all 36 slots, while the top-up only reads and fills slots 0 to 17.
		System.out.println("Maid sugar: " + RennoNex.getItemQty(maid.maidInventory, Items.field_151102_aT, 0, 35));
		System.out.println("Chest sugar: " + RennoNex.getItemQty(chest, Items.field_151102_aT, 0, chest.func_70302_i_() - 1));
		printTooltip(bankbook, player);
	}

	/**
	 * Prints the bankbook's tooltip lines as the player sees them
	 */
	private static void printTooltip(ItemStack bankbook, EntityPlayer player) {
		List<String> lines = new ArrayList<String>();
		RennoNex.bankbook.func_77624_a(bankbook, player, lines, false);
		System.out.println("Tooltip: " + lines);
	}
}
