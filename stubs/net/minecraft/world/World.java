// Stand-in for Minecraft 1.7.10, not the real game.
package net.minecraft.world;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

/**
 * A world: a block and a tile entity per position, and its time.
 */
public class World {

	/**
	 * isRemote: true on the client, false on the server
	 */
	public final boolean field_72995_K;

	/**
	 * provider
	 */
	public final WorldProvider field_73011_w;

	private long totalWorldTime;

	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();

	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();

	public World(WorldProvider provider, boolean isRemote) {
		this.field_73011_w = provider;
		this.field_72995_K = isRemote;
	}

	/**
	 * getTotalWorldTime: ticks, 20 a second
	 */
	public long func_82737_E() {
		return this.totalWorldTime;
	}

	/**
	 * Sets the total world time, as the game's ticking does
	 */
	public void setTotalWorldTime(long time) {
		this.totalWorldTime = time;
	}

	/**
	 * getBlock: null when none
	 */
	public Block func_147439_a(int x, int y, int z) {
		// Null for an empty position, where the game gives air.
		return this.blocks.get(Arrays.asList(x, y, z));
	}

	/**
	 * getTileEntity: null when none
	 */
	public TileEntity func_147438_o(int x, int y, int z) {
		return this.tileEntities.get(Arrays.asList(x, y, z));
	}

	/**
	 * Places a block and its tile entity (either may be null)
	 */
	public void setBlock(int x, int y, int z, Block block, TileEntity tile) {
		this.blocks.put(Arrays.asList(x, y, z), block);
		this.tileEntities.put(Arrays.asList(x, y, z), tile);
	}
}
