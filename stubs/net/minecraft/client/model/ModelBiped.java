/* Stand-in for the host (Minecraft 1.7.10): a two-legged model, its head, body, arms and legs boxed as in the host. */
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/**
 * Builds the host's biped boxes and rotation points, but render only calls each part's render,
 * which draws nothing here, and never sets rotation angles, unlike the host, which poses the limbs
 * first.
 */
public class ModelBiped extends ModelBase {
	/** bipedHead, bipedHeadwear, bipedBody, bipedRightArm, bipedLeftArm, bipedRightLeg, bipedLeftLeg */
	public ModelRenderer field_78116_c, field_78114_d, field_78115_e, field_78112_f, field_78113_g, field_78123_h, field_78124_i;

	public ModelBiped() {
		this(0.0F);
	}

	public ModelBiped(float scale) {
		field_78116_c = new ModelRenderer(this, 0, 0);
		field_78116_c.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, scale);
		field_78114_d = new ModelRenderer(this, 32, 0);
		field_78114_d.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, scale + 0.5F);
		field_78115_e = new ModelRenderer(this, 16, 16);
		field_78115_e.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, scale);
		field_78112_f = new ModelRenderer(this, 40, 16);
		field_78112_f.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, scale);
		field_78112_f.func_78793_a(-5.0F, 2.0F, 0.0F);
		field_78113_g = new ModelRenderer(this, 40, 16);
		field_78113_g.field_78809_i = true;
		field_78113_g.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, scale);
		field_78113_g.func_78793_a(5.0F, 2.0F, 0.0F);
		field_78123_h = new ModelRenderer(this, 0, 16);
		field_78123_h.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
		field_78123_h.func_78793_a(-1.9F, 12.0F, 0.0F);
		field_78124_i = new ModelRenderer(this, 0, 16);
		field_78124_i.field_78809_i = true;
		field_78124_i.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
		field_78124_i.func_78793_a(1.9F, 12.0F, 0.0F);
	}

	/** render: every part */
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
		field_78116_c.func_78785_a(scale);
		field_78115_e.func_78785_a(scale);
		field_78112_f.func_78785_a(scale);
		field_78113_g.func_78785_a(scale);
		field_78123_h.func_78785_a(scale);
		field_78124_i.func_78785_a(scale);
		field_78114_d.func_78785_a(scale);
	}
}
