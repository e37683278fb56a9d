/* Stand-in for the host (Minecraft 1.7.10): the chest's model, its lid, knob and bottom boxes as in the host. */
package net.minecraft.client.model;

public class ModelChest extends ModelBase {
	/** chestLid, chestBelow, chestKnob */
	public ModelRenderer field_78234_a = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
	public ModelRenderer field_78232_b;
	public ModelRenderer field_78233_c;

	public ModelChest() {
		field_78234_a.func_78790_a(0.0F, -5.0F, -14.0F, 14, 5, 14, 0.0F);
		field_78234_a.func_78793_a(1.0F, 7.0F, 15.0F);
		field_78233_c = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
		field_78233_c.func_78790_a(-1.0F, -2.0F, -15.0F, 2, 4, 1, 0.0F);
		field_78233_c.func_78793_a(8.0F, 7.0F, 15.0F);
		field_78232_b = new ModelRenderer(this, 0, 19).func_78787_b(64, 64);
		field_78232_b.func_78790_a(0.0F, 0.0F, 0.0F, 14, 10, 14, 0.0F);
		field_78232_b.func_78793_a(1.0F, 6.0F, 1.0F);
	}

	/** renderAll */
	public void func_78231_a() {
		field_78233_c.field_78795_f = field_78234_a.field_78795_f;
		field_78234_a.func_78785_a(0.0625F);
		field_78233_c.func_78785_a(0.0625F);
		field_78232_b.func_78785_a(0.0625F);
	}
}
