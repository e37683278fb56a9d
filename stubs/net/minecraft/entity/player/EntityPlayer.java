/* Stand-in for the host (Minecraft 1.7.10): a player with an inventory and a held item, who keeps the chat it is sent. */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	/** inventory */
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	private final String name;
	/** the chat this player was sent, oldest first */
	public final List<String> chat = new ArrayList<String>();

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	/** getHeldItem */
	public ItemStack func_70694_bm() {
		return field_71071_by.func_70448_g();
	}

	/** addChatMessage */
	public void func_145747_a(IChatComponent message) {
		chat.add(message.func_150260_c());
	}

	/** the chest inventory last opened for this player, or null */
	public IInventory openedInventory;

	/** displayGUIChest */
	public void func_71007_a(IInventory inventory) {
		openedInventory = inventory;
	}

	/** getCommandSenderName */
	public String func_70005_c_() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}
}
