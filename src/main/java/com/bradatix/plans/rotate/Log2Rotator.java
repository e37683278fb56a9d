/*
 * Quarter turns swap 4 with 8 and 5 with 9, and a half turn changes nothing.
 */
package com.bradatix.plans.rotate;

// 0-1 - up/down
// 4-5 - east/west
// 8-9 - north/south
public class Log2Rotator implements IRotator {
	
	@Override
	public byte rotate90(byte meta) {
		byte out = meta;
		switch(meta) {
		case 4:
			out = 8;
			break;
		case 5:
			out = 9;
			break;
		case 8:
			out = 4;
			break;
		case 9:
			out = 5;
			break;						
		default:
			break;
		} 
		return out;
	}

	@Override
	public byte rotate180(byte meta) {
		return meta;
	}

	@Override
	public byte rotate270(byte meta) {
		// Each swap undoes itself, so three quarter turns equal one.
		return rotate90(meta);
	}
}
