/* Stand-in for the host (Minecraft 1.7.10): draws a two-legged entity. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderBiped extends RenderLiving {
	/** modelBipedMain */
	protected ModelBiped field_77071_a;

	public RenderBiped(ModelBiped model, float shadowSize) {
		super(model, shadowSize);
		field_77071_a = model;
	}

	/** getEntityTexture */
	protected ResourceLocation func_110775_a(EntityLiving entity) {
		return new ResourceLocation("textures/entity/steve.png");
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return func_110775_a((EntityLiving) entity);
	}
}
