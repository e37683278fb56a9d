/* Stand-in for the host (Minecraft 1.7.10): a part of a model, keeping its boxes, its rotation point and angles; drawing it draws nothing. */
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	/** cubeList */
	public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
	/** rotationPointX, Y, Z */
	public float field_78800_c, field_78797_d, field_78798_e;
	/** rotateAngleX, Y, Z */
	public float field_78795_f, field_78796_g, field_78808_h;
	/** mirror */
	public boolean field_78809_i;
	private int u, v;

	public ModelRenderer(ModelBase model, int u, int v) {
		this.u = u;
		this.v = v;
	}

	public ModelRenderer(ModelBase model) {
		this(model, 0, 0);
	}

	/** addBox */
	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		field_78804_l.add(new ModelBox(this, u, v, x, y, z, width, height, depth, 0.0F));
		return this;
	}

	/** addBox, grown by scale on every side */
	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {
		field_78804_l.add(new ModelBox(this, u, v, x, y, z, width, height, depth, scale));
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	/** setTextureSize */
	public ModelRenderer func_78787_b(int width, int height) {
		// The size is ignored here; Minecraft stores it for mapping box texture coordinates.
		return this;
	}

	/** render */
	public void func_78785_a(float scale) {
	}
}
