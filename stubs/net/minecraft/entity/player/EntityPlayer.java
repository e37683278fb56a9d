/* Stand-in for the host (Minecraft 1.7.10): a player with an inventory and a held item, who keeps the chat it is sent. */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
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

	public String getDisplayName() {
		return name;
	}

	/** openContainer: the container of the GUI open, or null */
	public Container field_71070_bA;

	/**
	 * Opens a mod's GUI through its registered handler: in a client world the client's screen is
	 * shown, in a server world the server's container is opened.
	 */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		if (world.field_72995_K) {
			Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
		} else {
			Container container = (Container) handler.getServerGuiElement(modGuiId, this, world, x, y, z);
			if (container != null) field_71070_bA = container;
		}
	}

	/** closeScreen: the GUI open closes (the client's screen too, for the client's player) */
	public void func_71053_j() {
		// Minecraft resets this to the player's own inventory container, never null.
		field_71070_bA = null;
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == this) mc.func_147108_a(null);
	}

	/** dropPlayerItemWithRandomChoice: the stack lies in the world where the player stands */
	public EntityItem func_71019_a(ItemStack stack, boolean random) {
		// Minecraft returns null for a null or empty stack and gives the drop motion.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}
}
