package com.bradatix.treasure.client.render.tileentity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a tile entity's block with a model and a texture (named as in TexturesConfig). The model is
 * made upside down, as models are, and turned the right way up here.
 */
public class GenericTileEntityRenderer extends TileEntitySpecialRenderer {
	private ModelBase model;
	private ResourceLocation texture;

	public GenericTileEntityRenderer(ModelBase model, String texture) {
		setModel(model);
		setTexture(new ResourceLocation(texture));
	}

	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
		// Pushing and popping keeps these moves from reaching whatever is drawn next.
		GL11.glPushMatrix();
		// the model's bottom (y 24) at the block's bottom, centred over the block
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		// The 180-degree turn about z flips y and x: model y 24 lands at block y 0 (-1.5 + 1.5)
		// and y 8 at y 1.
		GL11.glRotatef(180F, 0F, 0F, 1F);
		func_147499_a(getTexture());
		// A scale of 0.0625 is 1/16: 16 model units make one block.
		getModel().func_78088_a(null, 0F, 0F, 0F, 0F, 0F, 0.0625F);
		GL11.glPopMatrix();
	}

	public ModelBase getModel() {
		return model;
	}

	public void setModel(ModelBase model) {
		this.model = model;
	}

	public ResourceLocation getTexture() {
		return texture;
	}

	public void setTexture(ResourceLocation texture) {
		this.texture = texture;
	}
}
