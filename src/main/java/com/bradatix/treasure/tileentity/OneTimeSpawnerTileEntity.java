/*
 * Extends the proximity tile entity with its own action. execute() does not ask the block; it
 * spawns mobs beside this block, using the spawn list and count bounds saved in its NBT. The base
 * class decides when to fire and marks the spawner activated first, so this runs at most once per
 * saved state.
 */
package com.bradatix.treasure.tileentity;

import com.bradatix.treasure.config.GeneralConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.world.World;

/**
 * A spawner that acts once: when a player first comes within GeneralConfig's one-time spawner
 * radius, it spawns min to max mobs, each of a kind drawn from its spawns (entity names).
 */
public class OneTimeSpawnerTileEntity extends PlayerProximityActionTileEntity {
	private List<String> spawns = new ArrayList<String>();
	private int minSpawns = 1;
	private int maxSpawns = 1;

	public OneTimeSpawnerTileEntity() {
		setProximity(GeneralConfig.oneTimeSpawnerActivatingRadius);
	}

	@Override
	public void execute(World world, EntityPlayer player) {
		// An empty list spawns nothing, and the base class has already marked the spawner
		// activated.
		if (spawns.isEmpty()) {
			return;
		}
		Random random = world.field_73012_v;
		// Draws a count from minSpawns to maxSpawns inclusive. For example, min 2 and max 5 gives
		// 2 + nextInt(4), so 2 to 5. If max is below min, the bound clamps to 0 and exactly
		// minSpawns mobs are tried.
		int count = minSpawns + random.nextInt(Math.max(maxSpawns - minSpawns, 0) + 1);
		for (int i = 0; i < count; i++) {
			// Each mob draws its kind separately. A name that EntityList cannot make gives null
			// and is skipped, so fewer mobs can appear than the count.
			Entity entity = EntityList.func_75620_a(spawns.get(random.nextInt(spawns.size())), world);
			if (entity != null) {
				// Places the mob at a random point within this block's x/z square, at its y,
				// facing a random yaw.
				entity.func_70012_b(field_145851_c + random.nextDouble(), field_145848_d, field_145849_e + random.nextDouble(), random.nextFloat() * 360.0F, 0.0F);
				world.func_72838_d(entity);
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		NBTTagList list = new NBTTagList();
		for (String spawn : spawns) {
			list.func_74742_a(new NBTTagString(spawn));
		}
		nbt.func_74782_a("spawns", list);
		nbt.func_74768_a("minSpawns", minSpawns);
		nbt.func_74768_a("maxSpawns", maxSpawns);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		NBTTagList list = nbt.func_150295_c("spawns", 8);
		// Rebuilds the list instead of appending to it, so loading replaces any spawns set before;
		// type 8 selects string entries.
		spawns = new ArrayList<String>();
		for (int i = 0; i < list.func_74745_c(); i++) {
			spawns.add(list.func_150307_f(i));
		}
		// Missing counts read as 0.
		minSpawns = nbt.func_74762_e("minSpawns");
		maxSpawns = nbt.func_74762_e("maxSpawns");
	}

	public void setSpawns(List<String> spawns) {
		this.spawns = spawns;
	}

	public void setMinSpawns(int minSpawns) {
		this.minSpawns = minSpawns;
	}

	public void setMaxSpawns(int maxSpawns) {
		this.maxSpawns = maxSpawns;
	}
}
