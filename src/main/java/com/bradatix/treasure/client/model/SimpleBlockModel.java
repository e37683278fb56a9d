package com.bradatix.treasure.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * A whole block: one box over the block's bounds.
 * Drawn upside down, as its renderer turns it: x and z run from -8 to 8 over the block, y from 24
 * at the block's bottom up to 8 at its top.
 */
public class SimpleBlockModel extends ModelBase {
	private ModelRenderer shape;

	public SimpleBlockModel() {
		// x and z from -8 to 8 and y from 8 to 24: the whole block.
		this(-8F, 8F, -8F, 16, 16, 16);
	}

	/** a model of the one box given */
	protected SimpleBlockModel(float x, float y, float z, int width, int height, int depth) {
		// The texture is 64 by 32 pixels; the box takes its faces from the corner at (0, 0).
		field_78090_t = 64;
		field_78089_u = 32;
		shape = new ModelRenderer(this, 0, 0);
		shape.func_78789_a(x, y, z, width, height, depth);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
		shape.func_78785_a(scale);
	}
}
