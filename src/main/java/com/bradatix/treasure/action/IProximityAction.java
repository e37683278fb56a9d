package com.bradatix.treasure.action;

import com.bradatix.treasure.tileentity.IPromixityActionTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * What a proximity block does when a player comes within its range.
 */
public interface IProximityAction {

	/**
	 * Runs for the given player; the tile entity supplies the block's position and its range.
	 */
	void execute(World world, EntityPlayer player, IPromixityActionTileEntity tileEntity);
}
