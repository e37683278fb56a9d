/* Stand-in for the host (Minecraft 1.7.10): one slot of an inventory, placed in a container. */
package net.minecraft.inventory;

public class Slot {
	/** inventory */
	public final IInventory field_75224_c;
	private final int slotIndex;
	/** slotNumber in the container */
	public int field_75222_d;
	/** xDisplayPosition, yDisplayPosition */
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int slotIndex, int x, int y) {
		this.field_75224_c = inventory;
		this.slotIndex = slotIndex;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}
}
