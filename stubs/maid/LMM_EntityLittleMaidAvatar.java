// Stand-in for the maid, an entity of another mod, not the real thing.
package maid;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * A maid: the bankbook finds her by this one public field. Slots 0 to 17 are hers.
 */
public class LMM_EntityLittleMaidAvatar extends EntityPlayer {

	/**
	 * The maid's inventory
	 */
	public InventoryPlayer maidInventory = new InventoryPlayer();
}
