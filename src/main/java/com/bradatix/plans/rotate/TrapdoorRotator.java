/*
 * Turns a trapdoor metadata value. The two low bits follow the order 0, 3, 1, 2 on every quarter
 * step, while the 4 and 8 bits are kept, so each group of four rotates on its own.
 */
package com.bradatix.plans.rotate;

public class TrapdoorRotator implements IRotator {

	@Override
	public byte rotate90(byte meta) {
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
		// For example, 13 becomes 14 after a quarter turn, 12 after a half turn and 15 after three
		// quarters.
		case 8:
			out = 11;
			break;
		case 9:
			out = 10;
			break;
		case 10:
			out = 8;
			break;
		case 11:
			out = 9;
			break;
		case 12:
			out = 15;
			break;
		case 13:
			out = 14;
			break;
		case 14:
			out = 12;
			break;
		case 15:
			out = 13;
			break;
		// Values outside 0-15 return 0, since out starts at 0.
		default:
			break;
		}
		return out;
	}

	@Override
	public byte rotate180(byte meta) {
		byte out = 0;
		// A half turn flips only the lowest bit, pairing 0 with 1, 2 with 3, and so on.
		switch (meta) {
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
		case 8:
			out = 9;
			break;
		case 9:
			out = 8;
			break;
		case 10:
			out = 11;
			break;
		case 11:
			out = 10;
			break;
		case 12:
			out = 13;
			break;
		case 13:
			out = 12;
			break;
		case 14:
			out = 15;
			break;
		case 15:
			out = 14;
			break;
		default:
			break;
		}
		return out;
	}

	@Override
	public byte rotate270(byte meta) {
		byte out = 0;
		// The three-quarter turn runs the quarter-turn order backwards: 0, 2, 1, 3.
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
		case 8:
			out = 10;
			break;
		case 9:
			out = 11;
			break;
		case 10:
			out = 9;
			break;
		case 11:
			out = 8;
			break;
		case 12:
			out = 14;
			break;
		case 13:
			out = 15;
			break;
		case 14:
			out = 13;
			break;
		case 15:
			out = 12;
			break;
		default:
			break;
		}
		return out;
	}
}
