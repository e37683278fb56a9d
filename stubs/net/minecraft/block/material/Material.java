/* Stand-in for the host (Minecraft 1.7.10): what a block is made of. */
package net.minecraft.block.material;

/**
 * Keeps only three flags, fixed for each constant through the constructor, where the host's
 * Material takes a map colour and gets these from its subclass; the host's other material
 * properties are absent here.
 */
public class Material {
	public static final Material field_151579_a = new Material(false, true, false); // air
	public static final Material field_151577_b = new Material(true, false, false); // grass
	public static final Material field_151578_c = new Material(true, false, false); // ground
	public static final Material field_151575_d = new Material(true, false, false); // wood
	public static final Material field_151576_e = new Material(true, false, false); // rock
	public static final Material field_151573_f = new Material(true, false, false); // iron
	public static final Material field_151586_h = new Material(false, true, true); // water
	public static final Material field_151587_i = new Material(false, true, true); // lava
	public static final Material field_151584_j = new Material(true, false, false); // leaves
	public static final Material field_151585_k = new Material(false, false, false); // plants
	public static final Material field_151582_l = new Material(false, true, false); // vine, tall grass
	public static final Material field_151580_n = new Material(true, false, false); // cloth
	public static final Material field_151595_p = new Material(true, false, false); // sand
	public static final Material field_151594_q = new Material(false, false, false); // circuits
	public static final Material field_151592_s = new Material(true, false, false); // glass
	public static final Material field_151590_u = new Material(true, false, false); // tnt
	public static final Material field_151569_G = new Material(false, false, false); // web

	private final boolean solid;
	private final boolean replaceable;
	private final boolean liquid;

	public Material(boolean solid, boolean replaceable, boolean liquid) {
		this.solid = solid;
		this.replaceable = replaceable;
		this.liquid = liquid;
	}

	/** isSolid */
	public boolean func_76220_a() {
		return solid;
	}

	/** isReplaceable */
	public boolean func_76222_j() {
		return replaceable;
	}

	/** isLiquid */
	public boolean func_76224_d() {
		return liquid;
	}
}
