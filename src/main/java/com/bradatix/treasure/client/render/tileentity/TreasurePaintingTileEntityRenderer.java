package com.bradatix.treasure.client.render.tileentity;

import net.minecraft.client.model.ModelBase;

/**
 * Draws a painting with its model and its texture.
 */
public class TreasurePaintingTileEntityRenderer extends GenericTileEntityRenderer {

	public TreasurePaintingTileEntityRenderer(ModelBase model, String texture) {
		// Draws exactly as the generic renderer, upright over the block.
		super(model, texture);
	}
}
