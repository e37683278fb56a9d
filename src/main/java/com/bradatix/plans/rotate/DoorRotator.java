/*
 * Turns a door metadata value by adding one, two or three quarter steps within 0 to 3, so 3 plus
 * one step wraps to 0.
 */
package com.bradatix.plans.rotate;

/**
 * Rotator for door.
 *
 */
public class DoorRotator implements IRotator {

	@Override
	public byte rotate90(byte meta) {
		byte out = meta;
		switch (meta) {
		case 0:
			out = 1;
			break;
		case 1:
			out = 2;
			break;
		case 2:
			out = 3;
			break;
		case 3:
			out = 0;
			break;
		// Other values, including any with higher bits set, pass through unchanged because out
		// starts as meta.
		default:
			break;
		}
		return out;
	}

	@Override
	public byte rotate180(byte meta) {
		byte out = meta;
		switch (meta) {
		case 0:
			out = 2;
			break;
		case 1:
			out = 3;
			break;
		case 2:
			out = 0;
			break;
		case 3:
			out = 1;
			break;
		default:
			break;
		}
		return out;
	}

	@Override
	public byte rotate270(byte meta) {
		byte out = meta;
		switch (meta) {
		case 0:
			out = 3;
			break;
		case 1:
			out = 0;
			break;
		case 2:
			out = 1;
			break;
		case 3:
			out = 2;
			break;
		default:
			break;
		}
		return out;
	}
}
