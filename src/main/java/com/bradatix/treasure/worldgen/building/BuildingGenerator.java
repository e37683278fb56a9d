/*
 * Builds one structure from the ConnectorPlans given at construction. Each generation call passes
 * the plans and origin to a new PlansProcessor. If construction throws, it logs the error and
 * returns false; otherwise it logs the origin and returns true.
 */
package com.bradatix.treasure.worldgen.building;

import com.bradatix.plans.ConnectorPlans;
import com.bradatix.plans.Plans;
import com.bradatix.plans.PlansProcessor;
import com.bradatix.treasure.Treasure;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BuildingGenerator extends WorldGenerator {

	// fields
	private ConnectorPlans connectorPlans;
	
	// constructors
	public BuildingGenerator(Plans plans) {
		// The cast throws ClassCastException for a Plans that is not a ConnectorPlans.
		setConnectorPlans((ConnectorPlans) plans);
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		try {
			new PlansProcessor().construct(world, x, y, z, getConnectorPlans());
		}
		catch(Exception e) {
			Treasure.logger.error("Error processing plan:", e);
			return false;
		}
		Treasure.logger.debug("Generated Building at " + x + " " + y + " " + z);
		
		return true;	
	}

	// getters/setters
	public ConnectorPlans getConnectorPlans() {
		return connectorPlans;
	}

	public void setConnectorPlans(ConnectorPlans connectorPlans) {
		this.connectorPlans = connectorPlans;
	}
}
