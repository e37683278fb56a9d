/*
 * Stand-in for the host (Minecraft 1.7.10): draws a living entity with its model. Drawing binds
 * the entity's texture and renders the model; the host's GL work (the scaling of
 * preRenderCallback among it) is not done here.
 */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class RendererLivingEntity extends Render {
	/** mainModel */
	protected ModelBase field_77045_g;

	public RendererLivingEntity(ModelBase model, float shadowSize) {
		field_77045_g = model;
		field_76989_e = shadowSize;
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		func_110777_b(entity);
		// Motion and head angles pass as zero here, unlike Minecraft.
		field_77045_g.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
	}

	/** preRenderCallback */
	protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
	}
}
