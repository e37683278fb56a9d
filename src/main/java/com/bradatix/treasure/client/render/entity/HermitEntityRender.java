/*
 * Draws every hermit with the plain biped model and one fixed texture, whatever his state.
 */
package com.bradatix.treasure.client.render.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

/**
 * Client-side only renderer; the hermit is drawn as a biped with his own texture.
 */
@SideOnly(Side.CLIENT)
public class HermitEntityRender extends RenderBiped {

	/**
	 * Made once and shared by every hermit drawn.
	 */
	private static final ResourceLocation hermitTexture = new ResourceLocation(
			"sgs_treasure:textures/entity/hermit/hermit.png");

	public HermitEntityRender() {
		// 0.5 is the size of the shadow under the hermit.
		super(new ModelBiped(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityLiving entity) {
		return hermitTexture;
	}
}
