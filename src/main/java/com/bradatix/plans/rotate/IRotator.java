package com.bradatix.plans.rotate;

/**
 * Interface for all Meta Rotator types.  
 * 
 */
public interface IRotator {
	/**
	 * Returns the meta for the same block turned by 90, 180 or 270 degrees.
	 */
	byte rotate90(byte meta);
	byte rotate180(byte meta);
	byte rotate270(byte meta);
}
