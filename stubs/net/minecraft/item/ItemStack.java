/* Stand-in for the host (Minecraft 1.7.10): an item, a count, a damage value and an optional tag. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	/** stackSize */
	public int field_77994_a;
	private Item item;
	private int damage;
	/** stackTagCompound */
	public NBTTagCompound field_77990_d;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int size) {
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(Item.func_150898_a(block), size, damage);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		// A negative damage stays as given; the host's constructor raises it to 0.
		this.damage = damage;
	}

	/** loadItemStackFromNBT */
	public static ItemStack func_77949_a(NBTTagCompound tag) {
		Item item = Item.func_150899_d(tag.func_74765_d("id"));
		if (item == null) return null;
		ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
		if (tag.func_74764_b("tag")) stack.field_77990_d = tag.func_74775_l("tag");
		return stack;
	}

	/** writeToNBT */
	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		tag.func_74777_a("id", (short) Item.func_150891_b(item));
		tag.func_74774_a("Count", (byte) field_77994_a);
		tag.func_74777_a("Damage", (short) damage);
		if (field_77990_d != null) tag.func_74782_a("tag", field_77990_d);
		return tag;
	}

	/** copy: the tag is copied too */
	public ItemStack func_77946_l() {
		ItemStack stack = new ItemStack(item, field_77994_a, damage);
		if (field_77990_d != null) stack.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		return stack;
	}

	/** getItem */
	public Item func_77973_b() {
		return item;
	}

	/** setItem */
	public void func_150996_a(Item item) {
		this.item = item;
	}

	/** getItemDamage */
	public int func_77960_j() {
		return damage;
	}

	/** hasTagCompound */
	public boolean func_77942_o() {
		return field_77990_d != null;
	}

	/** getTagCompound */
	public NBTTagCompound func_77978_p() {
		return field_77990_d;
	}

	/** setTagCompound */
	public void func_77982_d(NBTTagCompound tag) {
		field_77990_d = tag;
	}

	/** getDisplayName: the custom name if set, else the item's */
	public String func_82833_r() {
		if (field_77990_d != null && field_77990_d.func_74775_l("display").func_74764_b("Name")) {
			// Any tag type under Name counts here, so a non-string Name gives an empty string; the
			// host needs a string tag and otherwise keeps the item's name.
			return field_77990_d.func_74775_l("display").func_74779_i("Name");
		}
		return item.func_77653_i(this);
	}

	/** hasDisplayName */
	public boolean func_82837_s() {
		return field_77990_d != null && field_77990_d.func_74775_l("display").func_74764_b("Name");
	}

	public String toString() {
		return field_77994_a + "x" + item + "@" + damage;
	}
}
