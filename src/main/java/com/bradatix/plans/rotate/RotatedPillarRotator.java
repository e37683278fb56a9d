package com.bradatix.plans.rotate;

//0-5 orientation
//0:y+
//1:y-
//2:z-
//3:z+
//4:x-
//5:x+

public class RotatedPillarRotator implements IRotator {
	@Override
	public byte rotate90(byte meta) {
		// Values 0 and 1 (up and down) are not listed and stay as they are.
		byte out = meta;
		// Cycle 2→5→3→4→2 over the four horizontal directions.
		switch (meta) {
		case 2:
			out = 5;
			break;
		case 3:
			out = 4;
			break;
		case 4:
			out = 2;
			break;
		case 5:
			out = 3;
			break;
		default:
			break;
		}
		return out;
	}

	@Override
	public byte rotate180(byte meta) {
		// Swaps opposite directions: 2↔3 and 4↔5.
		byte out = meta;
		switch (meta) {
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
		default:
			break;
		}
		return out;
	}

	@Override
	public byte rotate270(byte meta) {
		// Reverse of rotate90: 2→4, 4→3, 3→5, 5→2.
		byte out = meta;
		switch (meta) {
		case 2:
			out = 4;
			break;
		case 3:
			out = 5;
			break;
		case 4:
			out = 3;
			break;
		case 5:
			out = 2;
			break;
		default:
			break;
		}
		return out;
	}
}
