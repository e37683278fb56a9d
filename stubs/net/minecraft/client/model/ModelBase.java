/* Stand-in for the host (Minecraft 1.7.10): a model made of boxes; it keeps its parts, draws nothing. */
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public abstract class ModelBase {
	/** textureWidth, textureHeight */
	public int field_78090_t = 64;
	public int field_78089_u = 32;
	/** boxList: every part made for this model */
	public List<ModelRenderer> field_78092_r = new ArrayList<ModelRenderer>();

	/** render */
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
	}
}
