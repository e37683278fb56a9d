package com.bradatix.treasure.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The first gravestone: one box over the block's bounds (0.125 to 0.875 wide, 0.625 high, 0.375 to 0.675 deep).
 * Drawn upside down, as its renderer turns it: x and z run from -8 to 8 over the block, y from 24
 * at the block's bottom up to 8 at its top.
 */
public class GravestoneModel1 extends ModelBase {
	private ModelRenderer shape;

	public GravestoneModel1() {
		field_78090_t = 64;
		field_78089_u = 32;
		shape = new ModelRenderer(this, 0, 0);
		shape.func_78789_a(-6F, 14F, -2F, 12, 10, 5);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
		shape.func_78785_a(scale);
	}
}
