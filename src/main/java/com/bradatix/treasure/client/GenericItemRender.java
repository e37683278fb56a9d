/*
 * Keeps one tile entity made at construction and hands it to the tile entity renderer dispatcher
 * for every item render type. It is drawn at the origin with no partial tick, so the block's
 * renderer decides the item's look.
 */
package com.bradatix.treasure.client;

import com.bradatix.treasure.Treasure;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;

/**
 * Draws a block's item as its block is drawn: a tile entity of the class given, through the
 * renderer bound to that class.
 */
public class GenericItemRender implements IItemRenderer {
	/**
	 * Shared by every stack drawn; stays null if construction failed.
	 */
	private TileEntity tileEntity;

	public GenericItemRender(Class<? extends TileEntity> tileEntityClass) {
		try {
			setTileEntity(tileEntityClass.newInstance());
		}
		catch (Exception e) {
			Treasure.logger.error("Unable to create tile entity of " + tileEntityClass, e);
		}
	}

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		// Claims every render type, so the host's own item drawing is never used for this item.
		return true;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		TileEntityRendererDispatcher.field_147556_a.func_147549_a(getTileEntity(), 0.0D, 0.0D, 0.0D, 0.0F);
	}

	public TileEntity getTileEntity() {
		return tileEntity;
	}

	public void setTileEntity(TileEntity tileEntity) {
		this.tileEntity = tileEntity;
	}
}
