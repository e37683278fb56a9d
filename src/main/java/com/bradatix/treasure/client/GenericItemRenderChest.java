package com.bradatix.treasure.client;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

/**
 * Draws a chest's item as its chest is drawn, turned and centred as the host draws a chest item.
 */
public class GenericItemRenderChest extends GenericItemRender {

	public GenericItemRenderChest(Class<? extends TileEntity> tileEntityClass) {
		super(tileEntityClass);
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		// Turned a quarter about y, then moved back half a block on each axis so the chest is
		// centred on the origin.
		GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		TileEntityRendererDispatcher.field_147556_a.func_147549_a(getTileEntity(), 0.0D, 0.0D, 0.0D, 0.0F);
	}
}
