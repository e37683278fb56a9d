/* Stand-in for the host (Minecraft 1.7.10): the renderer bound to each tile entity class, and drawing a tile entity with it. */
package net.minecraft.client.renderer.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.tileentity.TileEntity;

/**
 * The renderer map starts empty here; Minecraft's dispatcher fills it with the vanilla renderers
 * when built.
 */
public class TileEntityRendererDispatcher {
	/** instance */
	public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	/** mapSpecialRenderers */
	public Map<Class, TileEntitySpecialRenderer> field_147559_m = new LinkedHashMap<Class, TileEntitySpecialRenderer>();
	/** field_147553_e: the texture manager */
	public TextureManager field_147553_e = Minecraft.func_71410_x().func_110434_K();

	/** getSpecialRendererByClass: of the class or its nearest superclass */
	public TileEntitySpecialRenderer func_147546_a(Class clazz) {
		TileEntitySpecialRenderer renderer = field_147559_m.get(clazz);
		if (renderer == null && clazz != TileEntity.class) {
			renderer = func_147546_a(clazz.getSuperclass());
			field_147559_m.put(clazz, renderer);
		}
		return renderer;
	}

	/** getSpecialRenderer */
	public TileEntitySpecialRenderer func_147547_b(TileEntity te) {
		return te == null ? null : func_147546_a(te.getClass());
	}

	/** renderTileEntityAt */
	public void func_147549_a(TileEntity te, double x, double y, double z, float partialTicks) {
		TileEntitySpecialRenderer renderer = func_147547_b(te);
		if (renderer != null) renderer.func_147500_a(te, x, y, z, partialTicks);
	}
}
