package com.bradatix.treasure.client.render.tileentity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

/**
 * Draws a tile entity's block with its model flipped: left upside down, as the model is made, so
 * what stands on the block's bottom hangs from its top.
 */
public class GenericFlipTileEntityRenderer extends GenericTileEntityRenderer {

	public GenericFlipTileEntityRenderer(ModelBase model, String texture) {
		super(model, texture);
	}

	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
		// Leaving the model unturned, y 8 maps to the block's bottom and 24 to its top, so the box
		// still fills the block with top and bottom swapped.
		GL11.glPushMatrix();
		// the model's top (y 8) at the block's bottom
		GL11.glTranslatef((float) x + 0.5F, (float) y - 0.5F, (float) z + 0.5F);
		func_147499_a(getTexture());
		// A scale of 0.0625 is 1/16: 16 model units make one block.
		getModel().func_78088_a(null, 0F, 0F, 0F, 0F, 0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
