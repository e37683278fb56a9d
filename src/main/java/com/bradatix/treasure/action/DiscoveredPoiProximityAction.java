package com.bradatix.treasure.action;

import com.bradatix.mod.Coords;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.tileentity.IPromixityActionTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Marks the place of interest that the tile entity stands for (its x, y and z) discovered: it
 * leaves the POI registry and the world saved data is marked to be written.
 */
public class DiscoveredPoiProximityAction implements IProximityAction {

	/**
	 * The coordinates are rebuilt from the tile entity's x, y and z, so the registry entry must
	 * have been made from the same three values to be found.
	 */
	@Override
	public void execute(World world, EntityPlayer player, IPromixityActionTileEntity tileEntity) {
		Treasure.getPoiRegistry().unregister(new Coords(tileEntity.getX(), tileEntity.getY(), tileEntity.getZ()));
		// With no saved data, only the registry changes and nothing is marked to be written.
		if (Treasure.getTreasureWorldSavedData() != null) {
			Treasure.getTreasureWorldSavedData().func_76185_a();
		}
	}
}
