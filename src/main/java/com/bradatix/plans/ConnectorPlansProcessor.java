/*
 * Turns the stored positions of connector plans so they match a block map rotated by the parent
 * processor. rotateMap lets the parent rotate the plans, casts the result to ConnectorPlans and
 * hands it to rotateCoords. rotateCoords rewrites the x and z of treasure chests, spawners,
 * spawner positions and the six connector positions in place, then moves the four side connectors
 * between compass slots. Height is never touched, so only horizontal quarter turns are handled.
 * load delegates to the parent and checks the type of what it read by casting.
 */
package com.bradatix.plans;

import com.bradatix.mod.Coords;
import com.bradatix.plans.rotate.Rotate;

public class ConnectorPlansProcessor extends PlansProcessor {

	/**
	 * Applies one quarter-turn formula to every stored position, mutating the existing Coords
	 * objects rather than replacing them, then changes which connector occupies each compass slot;
	 * the same instance is returned. NO_ROTATE, and any value matching none of the branches, leave
	 * the plans untouched. The chest, spawner and spawner-coords collections must be non-null
	 * because they are iterated without checks, and a Coords object reachable from two of them
	 * would be turned twice.
	 */
	public ConnectorPlans rotateCoords(ConnectorPlans cplans, Rotate rotate) {
		// These hold each point's original values, since setX overwrites x before setZ needs it;
		// with the 90-degree formula, reading getX after setX would give z the new x instead.
		int x = 0;
		int z = 0;
		
		// model dimensions (as rotated by rotateMap)
		int depth = cplans.getDepth();
		int width = cplans.getWidth();
		
		// A null rotate throws NullPointerException here because equals is called on it.
		if (rotate.equals(Rotate.NO_ROTATE)) {
			return cplans;
		}
		else if (rotate.equals(Rotate.ROTATE_90)) {
			// update the coords on the chests
			if (cplans.getTreasureChestCoords() != null) {
				// 90 degrees maps (x, z) to (width - z - 1, x). With width 5, a point at x 2, z 0
				// becomes x 4, z 2; the minus one keeps the highest index at width - 1.
				x = cplans.getTreasureChestCoords().getX();
				z = cplans.getTreasureChestCoords().getZ();
				cplans.getTreasureChestCoords().setX(width - z - 1);
				cplans.getTreasureChestCoords().setZ(x);
			}
			
			for(Chest chest : cplans.getTreasureChests()) {
				x = chest.getCoords().getX();
				z = chest.getCoords().getZ();
				chest.getCoords().setX(width - z - 1);
				chest.getCoords().setZ(x);
			}
			for(Spawner spawner : cplans.getSpawners()) {
				x = spawner.getCoords().getX();
				z = spawner.getCoords().getZ();
				spawner.getCoords().setX(width - z - 1);
				spawner.getCoords().setZ(x);
			}
			for(Coords spawnCoords : cplans.getSpawnerCoords()) {
				x = spawnCoords.getX();
				z = spawnCoords.getZ();
				spawnCoords.setX(width - z - 1);
				spawnCoords.setZ(x);
			}

			// Top and bottom connectors move in the horizontal plane like any other point but keep
			// their slots, since a turn about the vertical axis leaves up and down unchanged.
			if (cplans.getTopConnectorCoords() != null) {
				x = cplans.getTopConnectorCoords().getX();
				z = cplans.getTopConnectorCoords().getZ();
				cplans.getTopConnectorCoords().setX(width - z - 1);
				cplans.getTopConnectorCoords().setZ(x);
			}
			if (cplans.getBottomConnectorCoords() != null) {
				x = cplans.getBottomConnectorCoords().getX();
				z = cplans.getBottomConnectorCoords().getZ();
				cplans.getBottomConnectorCoords().setX(width - z - 1);
				cplans.getBottomConnectorCoords().setZ(x);
			}
			if (cplans.getNorthConnectorCoords() != null) {
				x = cplans.getNorthConnectorCoords().getX();
				z = cplans.getNorthConnectorCoords().getZ();
				cplans.getNorthConnectorCoords().setX(width - z - 1);
				cplans.getNorthConnectorCoords().setZ(x);

			}
			if (cplans.getSouthConnectorCoords() != null) {
				x = cplans.getSouthConnectorCoords().getX();
				z = cplans.getSouthConnectorCoords().getZ();
				cplans.getSouthConnectorCoords().setX(width - z - 1);
				cplans.getSouthConnectorCoords().setZ(x);
				
			}
			if (cplans.getWestConnectorCoords() != null) {
				x = cplans.getWestConnectorCoords().getX();
				z = cplans.getWestConnectorCoords().getZ();
				cplans.getWestConnectorCoords().setX(width - z - 1);
				cplans.getWestConnectorCoords().setZ(x);
			}
			
			if (cplans.getEastConnectorCoords() != null) {
				x = cplans.getEastConnectorCoords().getX();
				z = cplans.getEastConnectorCoords().getZ();
				cplans.getEastConnectorCoords().setX(width - z - 1);
				cplans.getEastConnectorCoords().setZ(x);
			}
			// swap the N,S,E,W connectors
			Coords temp = cplans.getNorthConnectorCoords();
			cplans.setNorthConnectorCoords(cplans.getWestConnectorCoords());
			cplans.setWestConnectorCoords(cplans.getSouthConnectorCoords());
			cplans.setSouthConnectorCoords(cplans.getEastConnectorCoords());
			cplans.setEastConnectorCoords(temp);
		}
		else if (rotate.equals(Rotate.ROTATE_180)) {
			// update the coords on the chests
			if (cplans.getTreasureChestCoords() != null) {
				// 180 degrees mirrors both axes: (x, z) becomes (width - x - 1, depth - z - 1).
				// With width 5 and depth 4, x 0, z 1 becomes x 4, z 2.
				x = cplans.getTreasureChestCoords().getX();
				z = cplans.getTreasureChestCoords().getZ();
				cplans.getTreasureChestCoords().setX((width - x - 1));
				cplans.getTreasureChestCoords().setZ((depth - z - 1));
			}
			
			for(Chest chest : cplans.getTreasureChests()) {
				x = chest.getCoords().getX();
				z = chest.getCoords().getZ();
				chest.getCoords().setX((width - x - 1));
				chest.getCoords().setZ((depth - z - 1));
			}

			for(Spawner spawner : cplans.getSpawners()) {
				x = spawner.getCoords().getX();
				z = spawner.getCoords().getZ();
				spawner.getCoords().setX((width - x - 1));
				spawner.getCoords().setZ((depth - z - 1));
			}
			for(Coords spawnCoords : cplans.getSpawnerCoords()) {
				x = spawnCoords.getX();
				z = spawnCoords.getZ();
				spawnCoords.setX((width - x - 1));
				spawnCoords.setZ((depth - z - 1));
			}

			if (cplans.getTopConnectorCoords() != null) {
				x = cplans.getTopConnectorCoords().getX();
				z = cplans.getTopConnectorCoords().getZ();
				cplans.getTopConnectorCoords().setX((width - x - 1));
				cplans.getTopConnectorCoords().setZ((depth - z - 1));
			}
			if (cplans.getBottomConnectorCoords() != null) {
				x = cplans.getBottomConnectorCoords().getX();
				z = cplans.getBottomConnectorCoords().getZ();
				cplans.getBottomConnectorCoords().setX((width - x - 1));
				cplans.getBottomConnectorCoords().setZ((depth - z - 1));
			}
			if (cplans.getNorthConnectorCoords() != null) {
				x = cplans.getNorthConnectorCoords().getX();
				z = cplans.getNorthConnectorCoords().getZ();
				cplans.getNorthConnectorCoords().setX((width - x - 1));
				cplans.getNorthConnectorCoords().setZ((depth - z - 1));

			}
			if (cplans.getSouthConnectorCoords() != null) {
				x = cplans.getSouthConnectorCoords().getX();
				z = cplans.getSouthConnectorCoords().getZ();
				cplans.getSouthConnectorCoords().setX((width - x - 1));
				cplans.getSouthConnectorCoords().setZ((depth - z - 1));
			}
			if (cplans.getWestConnectorCoords() != null) {
				x = cplans.getWestConnectorCoords().getX();
				z = cplans.getWestConnectorCoords().getZ();
				cplans.getWestConnectorCoords().setX((width - x - 1));
				cplans.getWestConnectorCoords().setZ((depth - z - 1));
			}
			if (cplans.getEastConnectorCoords() != null) {
				x = cplans.getEastConnectorCoords().getX();
				z = cplans.getEastConnectorCoords().getZ();
				cplans.getEastConnectorCoords().setX((width - x - 1));
				cplans.getEastConnectorCoords().setZ((depth - z - 1));
			}	
			// swap the N,S,E,W connectors
			Coords temp = cplans.getNorthConnectorCoords();
			Coords temp2 = cplans.getEastConnectorCoords();
			cplans.setNorthConnectorCoords(cplans.getSouthConnectorCoords());
			cplans.setSouthConnectorCoords(temp);
			cplans.setEastConnectorCoords(cplans.getWestConnectorCoords());
			cplans.setWestConnectorCoords(temp2);
		}
		else if (rotate.equals(Rotate.ROTATE_270)) {
			if (cplans.getTreasureChestCoords() != null) {
				// 270 degrees maps (x, z) to (z, depth - x - 1). With depth 5, x 2, z 0 becomes x
				// 0, z 2; only depth is used, so width plays no part here.
				x = cplans.getTreasureChestCoords().getX();
				z = cplans.getTreasureChestCoords().getZ();
				cplans.getTreasureChestCoords().setX(z);
				cplans.getTreasureChestCoords().setZ((depth - x - 1));
			}
			
			for(Chest chest : cplans.getTreasureChests()) {
				x = chest.getCoords().getX();
				z = chest.getCoords().getZ();
				chest.getCoords().setX(z);
				chest.getCoords().setZ((depth - x - 1));
			}
			for(Spawner spawner : cplans.getSpawners()) {
				x = spawner.getCoords().getX();
				z = spawner.getCoords().getZ();
				spawner.getCoords().setX(z);
				spawner.getCoords().setZ((depth - x - 1));
			}
			for(Coords spawnCoords : cplans.getSpawnerCoords()) {
				x = spawnCoords.getX();
				z = spawnCoords.getZ();
				spawnCoords.setX(z);
				spawnCoords.setZ((depth - x - 1));
			}

			if (cplans.getTopConnectorCoords() != null) {
				x = cplans.getTopConnectorCoords().getX();
				z = cplans.getTopConnectorCoords().getZ();
				cplans.getTopConnectorCoords().setX(z);
				cplans.getTopConnectorCoords().setZ((depth - x - 1));
			}
			if (cplans.getBottomConnectorCoords() != null) {
				x = cplans.getBottomConnectorCoords().getX();
				z = cplans.getBottomConnectorCoords().getZ();
				cplans.getBottomConnectorCoords().setX(z);
				cplans.getBottomConnectorCoords().setZ((depth - x - 1));
			}
			if (cplans.getNorthConnectorCoords() != null) {
				x = cplans.getNorthConnectorCoords().getX();
				z = cplans.getNorthConnectorCoords().getZ();
				cplans.getNorthConnectorCoords().setX(z);
				cplans.getNorthConnectorCoords().setZ((depth - x - 1));

			}
			if (cplans.getSouthConnectorCoords() != null) {
				x = cplans.getSouthConnectorCoords().getX();
				z = cplans.getSouthConnectorCoords().getZ();
				cplans.getSouthConnectorCoords().setX(z);
				cplans.getSouthConnectorCoords().setZ((depth - x - 1));
			}
			if (cplans.getWestConnectorCoords() != null) {
				x = cplans.getWestConnectorCoords().getX();
				z = cplans.getWestConnectorCoords().getZ();
				cplans.getWestConnectorCoords().setX(z);
				cplans.getWestConnectorCoords().setZ((depth - x - 1));
			}
			if (cplans.getEastConnectorCoords() != null) {
				x = cplans.getEastConnectorCoords().getX();
				z = cplans.getEastConnectorCoords().getZ();
				cplans.getEastConnectorCoords().setX(z);
				cplans.getEastConnectorCoords().setZ((depth - x - 1));	
			}
			// swap the N,S,E,W connectors
			Coords temp = cplans.getNorthConnectorCoords();
			cplans.setNorthConnectorCoords(cplans.getEastConnectorCoords());
			cplans.setEastConnectorCoords(cplans.getSouthConnectorCoords());
			cplans.setSouthConnectorCoords(cplans.getWestConnectorCoords());
			cplans.setWestConnectorCoords(temp);
		}

		return cplans;
	}

	/**
	 * This sub-class method rotates the coord values OF the map matix. The
	 * parent method will rotate the actual map matrix.
	 */
	@Override
	public Plans rotateMap(Plans plans, Rotate rotate) {
		// The cast throws ClassCastException if the parent returns anything other than
		// ConnectorPlans. Coordinates are turned only after the parent call, so rotateCoords reads
		// whatever width and depth the parent leaves on the plans.
		ConnectorPlans cplans = (ConnectorPlans) super.rotateMap(plans, rotate);
		return rotateCoords(cplans, rotate);
	}

	/**
	 * Loads the plans and ensures they are ConnectorPlans.
	 * @see com.bradatix.plans.PlansProcessor#load(java.lang.String, java.lang.Class)
	 */
	@Override
	public Object load(String fileName, Class<?> plansClass) {
		// The cast on the next line fails with ClassCastException when the loaded object is not
		// ConnectorPlans; a null result passes the cast, and the object is returned as loaded.
		Object o = super.load(fileName, plansClass);
		ConnectorPlans cp = (ConnectorPlans)o;
		return o;
	}
}
