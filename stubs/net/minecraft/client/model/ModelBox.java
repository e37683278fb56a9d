/* Stand-in for the host (Minecraft 1.7.10): one box of a model part, from its corner, by its sizes (in pixels). */
package net.minecraft.client.model;

public class ModelBox {
	/** posX1, posY1, posZ1, posX2, posY2, posZ2 */
	public final float field_78252_a, field_78250_b, field_78251_c, field_78248_d, field_78249_e, field_78246_f;

	public ModelBox(ModelRenderer part, int u, int v, float x, float y, float z, int width, int height, int depth, float scale) {
		field_78252_a = x - scale;
		field_78250_b = y - scale;
		field_78251_c = z - scale;
		field_78248_d = x + width + scale;
		field_78249_e = y + height + scale;
		field_78246_f = z + depth + scale;
	}
}
