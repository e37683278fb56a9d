/*
 * Maps a bed metadata byte to its value after a quarter, half or three-quarter turn. Values 0 to 3
 * and 8 to 11 form two separate four-step cycles, so the 8 bit is kept through every rotation.
 */
package com.bradatix.plans.rotate;

/**
 * Rotator for bed.
 *
 */
public class BedRotator implements IRotator {

	@Override
	public byte rotate90(byte meta) {
		byte out = 0;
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
		case 8:
			out = 9;
			break;
		case 9:
			out = 10;
			break;
		case 10:
			out = 11;
			break;
		case 11:
			out = 8;
			break;
		// Any value outside 0-3 and 8-11 ends here and returns 0, because out starts at 0 rather
		// than at meta.
		default:
			break;
		}
		return out;
	}

	@Override
	public byte rotate180(byte meta) {
		byte out = 0;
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
		case 8:
			out = 10;
			break;
		case 9:
			out = 11;
			break;
		case 10:
			out = 8;
			break;
		case 11:
			out = 9;
			break;
		default:
			break;
		}
		return out;
	}

	@Override
	public byte rotate270(byte meta) {
		byte out = 0;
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
		case 8:
			out = 11;
			break;
		case 9:
			out = 8;
			break;
		case 10:
			out = 9;
			break;
		case 11:
			out = 10;
			break;
		default:
			break;
		}
		return out;
	}
}
