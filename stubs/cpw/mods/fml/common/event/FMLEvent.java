/* Stand-in for the host (FML 1.7.10): a step of the mod lifecycle. */
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public abstract class FMLEvent {
	private final Side side;

	protected FMLEvent(Side side) {
		this.side = side;
	}

	public Side getSide() {
		return side;
	}
}
