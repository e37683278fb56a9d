/* Stand-in for the host (Minecraft 1.7.10): a living entity with health and potion effects. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private float health = 20f;
	/** the potion effects added, newest last */
	public final List<PotionEffect> activePotionEffects = new ArrayList<PotionEffect>();

	public EntityLivingBase(World world) {
		super(world);
	}

	protected void func_70088_a() {
	}

	protected void func_70037_a(NBTTagCompound tag) {
		health = tag.func_74760_g("HealF");
	}

	protected void func_70014_b(NBTTagCompound tag) {
		tag.func_74776_a("HealF", health);
	}

	/** addPotionEffect */
	public void func_70690_d(PotionEffect effect) {
		// Duplicates pile up here; Minecraft merges an effect of the same potion.
		activePotionEffects.add(effect);
	}

	/** getHeldItem */
	public ItemStack func_70694_bm() {
		return null;
	}
}
