/*
 * Turns a stairs metadata value. The groups 0 to 3 and 4 to 7 each follow the order 0, 2, 1, 3 on
 * every quarter step, and the 4 bit is kept.
 */
package com.bradatix.plans.rotate;

public class StairsRotator implements IRotator {

	@Override
	public byte rotate90(byte meta) {
		byte out = 0;
		switch (meta) {
		case 0:
			out = 2;
			break;
		case 1:
			out = 3;
			break;
		case 2:
			out = 1;
			break;
		case 3:
			out = 0;
			break;
		case 4:
			out = 6;
			break;
		case 5:
			out = 7;
			break;
		case 6:
			out = 5;
			break;
		case 7:
			out = 4;
			break;
		// Values outside 0-7 return 0, as out starts at 0.
		default:
			break;
		}
		return out;
	}

	@Override
	public byte rotate180(byte meta) {
		byte out = 0;
		switch (meta) {
		// A half turn swaps each neighbouring pair, 0 with 1 and 2 with 3, and does the same in
		// the upper group.
		case 0:
			out = 1;
			break;
		case 1:
			out = 0;
			break;
		case 2:
			out = 3;
			break;
		case 3:
			out = 2;
			break;
		case 4:
			out = 5;
			break;
		case 5:
			out = 4;
			break;
		case 6:
			out = 7;
			break;
		case 7:
			out = 6;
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
			out = 2;
			break;
		case 2:
			out = 0;
			break;
		case 3:
			out = 1;
			break;
		case 4:
			out = 7;
			break;
		case 5:
			out = 6;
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
}
