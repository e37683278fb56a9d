/*
 * Turns a torch metadata value by a quarter, half or three-quarter turn, cycling 1 to 3 to 2 to 4
 * and back on each quarter step.
 */
package com.bradatix.plans.rotate;

public class TorchRotator implements IRotator {

	@Override
	public byte rotate90(byte meta) {
		// Value 5 (standing) and any other value outside 1-4 come back unchanged.
		byte out = meta;
		switch (meta) {
		case 1:
			out = 3;
			break;
		case 2:
			out = 4;
			break;
		case 3:
			out = 2;
			break;
		case 4:
			out = 1;
			break;
		default:
			break;
		}
		return out;
	}

	@Override
	public byte rotate180(byte meta) {
		// The half turn swaps 1 with 2 and 3 with 4, and values outside 1-4 come back unchanged.
		byte out = meta;
		switch (meta) {
		case 1:
			out = 2;
			break;
		case 2:
			out = 1;
			break;
		case 3:
			out = 4;
			break;
		case 4:
			out = 3;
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
		case 1:
			out = 4;
			break;
		case 2:
			out = 3;
			break;
		case 3:
			out = 1;
			break;
		case 4:
			out = 2;
			break;
		default:
			break;
		}
		return out;
	}

}
