/*
 * Names the four quarter-turn amounts, from none to three quarters.
 */
package com.bradatix.plans.rotate;

public enum Rotate {
		NO_ROTATE,
		ROTATE_90,
		ROTATE_180,
		ROTATE_270;
}
