package com.bradatix.treasure.entity.monster;

import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.gui.HermitGuis;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The hermit of a hut, homed there by the hut's generator. A right-click opens his trade screen;
 * after a deal he rests for GeneralConfig.hermitMaxRestTicks ticks and is busy until then.
 */
public class HermitEntity extends EntityCreature {
	/** the ticks left of his rest; 0 when he will trade */
	private int restTicks;

	public HermitEntity(World world) {
		super(world);
	}

	/**
	 * Opens the trade screen, or the busy dialog while he rests. The screens open with this
	 * hermit's entity id and the screen code as the dialog strategy.
	 */
	@Override
	protected boolean func_70085_c(EntityPlayer player) {
		HermitGuis gui = isResting() ? HermitGuis.BUSY : HermitGuis.TRADE;
		// The code is passed both as the GUI id and as the first extra argument; the entity id
		// lets the handler find this hermit.
		player.openGui(Treasure.instance, gui.getCode(), field_70170_p, func_145782_y(), gui.getCode(), 0);
		return true;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Counts down one per tick and stops at 0, so isResting turns false after
		// hermitMaxRestTicks ticks.
		if (restTicks > 0) {
			restTicks--;
		}
	}

	/** He stays in his hut. */
	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	/**
	 * Starts his rest after a deal.
	 */
	public void rest() {
		// A deal made during a rest restarts the full count rather than adding to it.
		restTicks = GeneralConfig.hermitMaxRestTicks;
	}

	public boolean isResting() {
		return restTicks > 0;
	}
}
