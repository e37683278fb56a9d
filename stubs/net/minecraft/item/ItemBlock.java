/* Stand-in for the host (Minecraft 1.7.10): the item form of a block. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	/** the block placed */
	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
	}

	/**
	 * onItemUse: a player's right-click with this item on a block's side places the block beside
	 * it, as the host does: the block is set, told who placed it, and the stack shrinks.
	 */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (side == 0) y--;
		if (side == 1) y++;
		if (side == 2) z--;
		if (side == 3) z++;
		if (side == 4) x--;
		if (side == 5) x++;
		// Unlike the host, no edit-permission or height check is made here.
		if (stack.field_77994_a == 0 || !field_150939_a.func_149742_c(world, x, y, z)) return false;
		if (world.func_147465_d(x, y, z, field_150939_a, 0, 3)) {
			field_150939_a.func_149689_a(world, x, y, z, player, stack);
			stack.field_77994_a--;
		}
		return true;
	}
}
