/*
 * Replaces the biped's four limbs with thin 2 by 12 by 2 boxes, keeping the base biped's head and
 * body. The left limbs mirror the right ones' texture.
 */
package com.bradatix.treasure.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * The skeleton warrior: a biped with a skeleton's thin arms and legs.
 */
public class SkeletonWarriorModel extends ModelBiped {

	public SkeletonWarriorModel() {
		super(0.0F);
		// Arms take texture from 40,16 and legs from 0,16 on the sheet. They pivot at the
		// shoulders (x of -5 and 5, y 2) and hips (x of -2 and 2, y 12).
		field_78112_f = new ModelRenderer(this, 40, 16);
		field_78112_f.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F);
		field_78112_f.func_78793_a(-5.0F, 2.0F, 0.0F);
		field_78113_g = new ModelRenderer(this, 40, 16);
		field_78113_g.field_78809_i = true;
		field_78113_g.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F);
		field_78113_g.func_78793_a(5.0F, 2.0F, 0.0F);
		field_78123_h = new ModelRenderer(this, 0, 16);
		field_78123_h.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F);
		field_78123_h.func_78793_a(-2.0F, 12.0F, 0.0F);
		field_78124_i = new ModelRenderer(this, 0, 16);
		field_78124_i.field_78809_i = true;
		field_78124_i.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F);
		field_78124_i.func_78793_a(2.0F, 12.0F, 0.0F);
	}
}
