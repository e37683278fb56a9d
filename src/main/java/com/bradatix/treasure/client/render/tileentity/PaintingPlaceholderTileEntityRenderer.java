package com.bradatix.treasure.client.render.tileentity;

import net.minecraft.client.model.ModelBase;

/**
 * Draws a painting's placeholder: its model with a transparent texture.
 */
public class PaintingPlaceholderTileEntityRenderer extends GenericTileEntityRenderer {

	public PaintingPlaceholderTileEntityRenderer(ModelBase model, String texture) {
		// Draws exactly as the generic renderer; only the texture given makes it unseen.
		super(model, texture);
	}
}
