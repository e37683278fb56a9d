package com.bradatix.plans.rotate;

// 0 - Oak up/down
// 1 - Spruce up/down
// 2 - Birch up/down
// 3 - Jungle up/down
// 4 - Oak east/west
// 5 - Spruce east/west
// 6 - Birch east/west
// 7 - Jungle east/west
// 8 - Oak north/south
// 9 - Spruce north/south
// 10 - Birch north/south
// 11 - Jungle north/south

public class LogRotator implements IRotator {
	
	@Override
	public byte rotate90(byte meta) {
		// Values 0-3 are not listed and stay as they are.
		byte out = meta;
		// Adds or removes 4 across the horizontal groups: 4-7 become 8-11 and 8-11 become 4-7;
		// e.g. 6→10.
		switch(meta) {
		case 4:
			out = 8;
			break;
		case 5:
			out = 9;
			break;
		case 6:
			out = 10;
			break;
		case 7:
			out = 11;
			break;
		case 8:
			out = 4;
			break;
		case 9:
			out = 5;
			break;
		case 10:
			out = 6;
			break;
		case 11:
			out = 7;
			break;
		default:
			break;
			
		} 
		return out;
	}

	@Override
	public byte rotate180(byte meta) {
		// A half turn keeps each axis, so meta is returned as is.
		return meta;
	}

	@Override
	public byte rotate270(byte meta) {
		// The axis swap undoes itself, so 270 degrees equals 90.
		return rotate90(meta);
	}
	
}
