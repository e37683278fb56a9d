/*
 * Turns a pumpkin metadata value by stepping it forward one, two or three places within its own
 * group, 0 to 3 or 4 to 7, so a value never leaves its group.
 */
package com.bradatix.plans.rotate;

public class PumpkinRotator implements IRotator {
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
		// The second group uses the same cycle shifted by four: for example 6 becomes 7, 4 and 5
		// after 90, 180 and 270 degrees.
		case 4:
			out = 5;
			break;
		case 5:
			out = 6;
			break;
		case 6:
			out = 7;
			break;
		case 7:
			out = 4;
			break;
		// Values outside 0-7 come back unchanged.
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
		case 4:
			out = 6;
			break;
		case 5:
			out = 7;
			break;
		case 6:
			out = 4;
			break;
		case 7:
			out = 5;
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
		case 4:
			out = 7;
			break;
		case 5:
			out = 4;
			break;
		case 6:
			out = 5;
			break;
		case 7:
			out = 6;
			break;
		default:
			break;
		}
		return out;
	}
}
