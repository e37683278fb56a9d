/*
 * Fires a proximity action at most once per saved state. Each server tick, until isActivated is
 * set, it asks the world for the nearest player within getProximity() of the block's centre. The
 * first player found sets the flag, then execute() runs. By default execute() hands off to the
 * IProximityAction of the block it sits in, and subclasses may override execute(). The proximity,
 * the stored x, y and z, and the flag are saved to NBT, so a block that has fired stays spent
 * after a reload.
 */
package com.bradatix.treasure.tileentity;

import com.bradatix.treasure.action.IProximityAction;
import com.bradatix.treasure.block.ProximityActionBlock;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Each tick on the server, looks for the nearest player within the proximity; the first one found
 * sets off the action, once.
 */
public class PlayerProximityActionTileEntity extends TileEntity implements IPromixityActionTileEntity {
	private double proximity;
	private int x;
	private int y;
	private int z;
	private boolean isActivated;

	@Override
	public void func_145845_h() {
		// The client returns at once, so only the server decides activation; once activated, the
		// tick does nothing more.
		if (field_145850_b.field_72995_K || isActivated) {
			return;
		}
		// Measures from the block's centre; for example, a block at 10, 64, -3 searches around
		// 10.5, 64.5, -2.5.
		EntityPlayer player = field_145850_b.func_72977_a(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D, getProximity());
		if (player != null) {
			// The flag is set before the action runs, so no later tick repeats it.
			isActivated = true;
			execute(field_145850_b, player);
		}
	}

	/**
	 * Runs the action of this tile entity's block, if it has one.
	 */
	public void execute(World world, EntityPlayer player) {
		// The cast requires the block at this position to be a ProximityActionBlock. A block with
		// no action makes this do nothing.
		IProximityAction action = ((ProximityActionBlock) func_145838_q()).getAction();
		if (action != null) {
			action.execute(world, player, this);
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74780_a("proximity", proximity);
		// The poi prefix keeps these keys apart from the x, y and z keys that the superclass
		// writes for the tile's own position.
		nbt.func_74768_a("poiX", x);
		nbt.func_74768_a("poiY", y);
		nbt.func_74768_a("poiZ", z);
		nbt.func_74757_a("isActivated", isActivated);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		proximity = nbt.func_74769_h("proximity");
		x = nbt.func_74762_e("poiX");
		y = nbt.func_74762_e("poiY");
		z = nbt.func_74762_e("poiZ");
		isActivated = nbt.func_74767_n("isActivated");
	}

	@Override
	public double getProximity() {
		return proximity;
	}

	@Override
	public void setProximity(double proximity) {
		this.proximity = proximity;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public void setX(int x) {
		this.x = x;
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public void setY(int y) {
		this.y = y;
	}

	@Override
	public int getZ() {
		return z;
	}

	@Override
	public void setZ(int z) {
		this.z = z;
	}
}
