package com.bradatix.mod.util;

/**
 * Writes a number in base 32, with the digits 0-9 and a-v.
 */
public class Base32 {

	public static String encode(long value) {
		// A negative value keeps its minus sign. Example: -33 gives "-11".
		return Long.toString(value, 32);
	}
}
