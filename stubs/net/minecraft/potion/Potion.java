/* Stand-in for the host (Minecraft 1.7.10): a kind of potion effect, by id. */
package net.minecraft.potion;

public class Potion {
	/** wither */
	public static final Potion field_82731_v = new Potion(20);

	/** id */
	public final int field_76415_H;

	public Potion(int id) {
		this.field_76415_H = id;
	}

	/** getId */
	public int func_76396_c() {
		return field_76415_H;
	}
}
