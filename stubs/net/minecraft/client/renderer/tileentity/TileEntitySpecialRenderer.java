/* Stand-in for the host (Minecraft 1.7.10): draws a tile entity; binding a texture records it in the texture manager. */
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer {
	/** field_147501_a: the dispatcher it is bound in */
	protected TileEntityRendererDispatcher field_147501_a;

	/** renderTileEntityAt */
	public abstract void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks);

	/** bindTexture */
	protected void func_147499_a(ResourceLocation location) {
		// Minecraft skips a null texture manager; this throws instead.
		field_147501_a.field_147553_e.func_110577_a(location);
	}

	/** func_147497_a: setRendererDispatcher */
	public void func_147497_a(TileEntityRendererDispatcher dispatcher) {
		field_147501_a = dispatcher;
	}
}
