package com.bradatix.treasure.gui;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.inventory.HermitContainer;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Builds the hermit's screens by code. The GUIs open with x as the hermit's entity id, y as the
 * dialog strategy (the screen code) and z as the key of the data handed on in Treasure.dataManager.
 */
public class GuiHandler implements IGuiHandler {

	/**
	 * Only the trade screen has a server side. Every other code returns null here, so it is a
	 * client-only screen.
	 */
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		if (id == HermitGuis.TRADE.getCode()) {
			return new HermitContainer(world, player.field_71071_by);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// TRADE is tested first, so its code opens the trade screen even if Treasure.dialogMap
		// also holds it.
		if (id == HermitGuis.TRADE.getCode()) {
			return new HermitContainerGui(world, player.field_71071_by, x, y, z);
		}
		// Any other code with dialogs in Treasure.dialogMap opens a dialog, and x, y and z are
		// passed on unchanged.
		if (Treasure.dialogMap.containsKey(id)) {
			return new DialogGui(world, player, x, y, z);
		}
		return null;
	}
}
