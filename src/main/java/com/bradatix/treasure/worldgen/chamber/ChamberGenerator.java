/*
 * Builds a chamber from ConnectorPlans below a known surface height, and refuses to build when the
 * block just above the origin is null or air. The gap yDist = surfaceY - y - 2 decides the
 * outcome. Above 6, the plans are constructed. From 2 to 6, two blocks are placed above the origin
 * and the method returns false. Below 2, nothing is placed but the method still returns true.
 */
package com.bradatix.treasure.worldgen.chamber;

import com.bradatix.plans.ConnectorPlans;
import com.bradatix.plans.Plans;
import com.bradatix.treasure.Treasure;
import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.worldgen.AbstractStructureGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class ChamberGenerator extends AbstractStructureGenerator {

	/**
	 * This is the height that yDist is measured from; the no-argument constructor leaves it at 0
	 * and also leaves connectorPlans unset.
	 */
	private int surfaceY;

	// fields
	private ConnectorPlans connectorPlans;
	
	// constructors
	public ChamberGenerator() {
		// set the spawners per the general config	
		if (getPlansProcessor() != null) {
			getPlansProcessor().setEnableSpawners(GeneralConfig.enableChamberSpawners);
		}
	}

	public ChamberGenerator(Plans plans, int surfaceY) {
		setConnectorPlans((ConnectorPlans) plans);
		setSurfaceY(surfaceY);
		
		// set the spawners per the general config	
		if (getPlansProcessor() != null) {
			getPlansProcessor().setEnableSpawners(GeneralConfig.enableChamberSpawners);
		}
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		
		// test for caverns
		boolean isCavern = false;
			
		Block block = world.func_147439_a(x, y + 1, z);
		if (block == null || block.isAir(world, x, y + 1, z)) {
			isCavern = true;				
		}
		
		if (isCavern) {
			Treasure.logger.debug("In Cavern - do nothing.");
			return false;
		}	
		
		// compute the distance to the surface
		int yDist = surfaceY - y - 2;
		// if the dist is > 6 then generate plans
		if (yDist > 6) {
			// For example, surfaceY 64 with y 55 gives yDist 7 and builds, y 58 gives 4 and caps,
			// and y 62 gives 0 and returns true without placing anything.
			try {
				getPlansProcessor().construct(world, x, y, z, getConnectorPlans());
			}
			catch(Exception e) {
				Treasure.logger.error("Error processing plan:", e);
				return false;
			}
		}
		// if the dist is between 2 and 6 then only cap the shaft
		else if (yDist >= 2) {
			world.func_147465_d(x, y + 1, z, Blocks.field_150354_m, 0, 1);
			world.func_147465_d(x, y + 2, z, Blocks.field_150344_f, 0, 1);
			Treasure.logger.debug("yDist is less than 2 blocks - do Nothing");
			return false; 
		}
		
		Treasure.logger.debug("Generated Chamber at " + x + " " + y + " " + z);
		
		return true;	
	}

	// getters/setters
	public ConnectorPlans getConnectorPlans() {
		return connectorPlans;
	}

	public void setConnectorPlans(ConnectorPlans connectorPlans) {
		this.connectorPlans = connectorPlans;
	}

	public int getSurfaceY() {
		return surfaceY;
	}

	public void setSurfaceY(int surfaceY) {
		this.surfaceY = surfaceY;
	}
	
	
}
