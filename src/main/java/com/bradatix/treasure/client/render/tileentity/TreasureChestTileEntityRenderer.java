package com.bradatix.treasure.client.render.tileentity;

import net.minecraft.client.model.ModelChest;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a treasure chest with the chest model and its texture (named as in TexturesConfig), turned
 * to face the way its metadata says (2 north, 3 south, 4 west, 5 east), its lid closed.
 */
public class TreasureChestTileEntityRenderer extends TileEntitySpecialRenderer {
	private ModelChest model = new ModelChest();
	private ResourceLocation texture;

	public TreasureChestTileEntityRenderer(String texture) {
		setTexture(new ResourceLocation(texture));
	}

	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
		// an item's chest has no world, and faces the default way
		int meta = te.func_145830_o() ? te.func_145832_p() : 0;
		// Meta 3 (south), and any other value, keeps rotation 0.
		short rotation = 0;
		if (meta == 2) rotation = 180;
		if (meta == 4) rotation = 90;
		if (meta == 5) rotation = -90;

		func_147499_a(getTexture());
		GL11.glPushMatrix();
		// Resets the colour so a tint left by earlier drawing does not colour the chest.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Moves to the block's far corner and mirrors y and z, since the chest model is built
		// upside down.
		GL11.glTranslatef((float) x, (float) y + 1.0F, (float) z + 1.0F);
		GL11.glScalef(1.0F, -1.0F, -1.0F);
		// Turns about the block's centre (0.5, 0.5, 0.5) so the chest stays inside its block while
		// rotating.
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		getModel().func_78231_a();
		GL11.glPopMatrix();
	}

	public ModelChest getModel() {
		return model;
	}

	public ResourceLocation getTexture() {
		return texture;
	}

	public void setTexture(ResourceLocation texture) {
		this.texture = texture;
	}
}
