/*
 * Checks the surface and base searches on worlds that put one biome in every column. Each test
 * shapes the terrain only by its choice of biome and by placing or removing single blocks.
 */
package com.bradatix.mod.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.bradatix.mod.Coords;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class WorldUtilTest {

	private static World world(final BiomeGenBase biome) {
		// Every column gets the same biome, so the results depend only on that biome and on the
		// blocks a test changes.
		return new World(1L, new World.BiomeLayout() {
			public BiomeGenBase biomeAt(int x, int z) {
				return biome;
			}
		}, null);
	}

	@Test
	public void surfaceSearchesStepOverAirAndStopAtWaterOrLogs() {
		World land = world(BiomeGenBase.field_76772_c);
		// Starting at y 80, both searches step down through air and stop at the first block, 64 on
		// this land.
		assertEquals(64, WorldUtil.getValidSurfaceY(land, 0, 80, 0));
		assertEquals(64, WorldUtil.getValidLandSurfaceY(land, 0, 80, 0));
		land.func_147449_b(0, 64, 0, Blocks.field_150364_r);
		assertEquals(-1, WorldUtil.getValidSurfaceY(land, 0, 80, 0));
		// A log at the surface makes the valid search fail with -1, while getLandSurfaceY still
		// returns the log's y.
		assertEquals(64, WorldUtil.getLandSurfaceY(land, 0, 80, 0));

		World ocean = world(BiomeGenBase.field_76771_b);
		// getValidSurfaceY steps down through water to the floor; the land search ends at water
		assertEquals(56, WorldUtil.getValidSurfaceY(ocean, 0, 80, 0));
		assertEquals(-1, WorldUtil.getValidLandSurfaceY(ocean, 0, 80, 0));
		// Coords at y 50, measured against the ocean floor found at 56, give a difference of 6.
		assertEquals(6, WorldUtil.getDifferenceWithValidSurface(ocean, new Coords(0, 50, 0)));
	}

	@Test
	public void baseChecksCountTheFootprint() {
		World land = world(BiomeGenBase.field_76772_c);
		Coords coords = new Coords(0, 64, 0);
		assertTrue(WorldUtil.isValidAboveGroundBase(land, coords, 4, 4, 100, 100));
		// two of sixteen blocks of air under the footprint: 87.5% solid
		land.func_147468_f(0, 63, 0);
		land.func_147468_f(1, 63, 0);
		// Fourteen solid blocks out of sixteen pass a threshold of 85 percent and fail one of 90.
		assertTrue(WorldUtil.isSolidBase(land, 0, 64, 0, 4, 4, 85));
		assertFalse(WorldUtil.isSolidBase(land, 0, 64, 0, 4, 4, 90));
		// At 85 percent, the surface y is itself a valid support base; at 100, the holes under 64
		// rule it out, and the search settles one block lower, at 63.
		assertEquals(64, WorldUtil.getValidSupportBaseY(land, coords, 4, 4, 3, 85));
		assertEquals(63, WorldUtil.getValidSupportBaseY(land, coords, 4, 4, 3, 100));
		// Nothing stands over the footprint at 64, so the share of air above it is the full 100
		// percent.
		assertEquals(100f, WorldUtil.getAboveAirPercent(land, coords, 5), 0.01f);

		World ocean = world(BiomeGenBase.field_76771_b);
		// On the ocean floor at 56, a 3 by 3 base passes the underwater check with both thresholds
		// at 100 percent.
		assertTrue(WorldUtil.isValidUnderWaterBase(ocean, new Coords(0, 56, 0), 3, 3, 100, 100));
	}
}
