package com.bradatix.treasure.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The 1x1 painting: one box over the block's bounds, the whole block.
 * Drawn upside down, as its renderer turns it: x and z run from -8 to 8 over the block, y from 24
 * at the block's bottom up to 8 at its top.
 */
public class Painting1x1Model extends ModelBase {
	private ModelRenderer shape;

	public Painting1x1Model() {
		field_78090_t = 64;
		field_78089_u = 32;
		shape = new ModelRenderer(this, 0, 0);
		shape.func_78789_a(-8F, 8F, -8F, 16, 16, 16);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
		shape.func_78785_a(scale);
	}
}
