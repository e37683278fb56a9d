package com.bradatix.mod.util;

public class StringUtil {

	/**
	 * Pads s with the pad character up to length characters, on the left or on the right.
	 */
	public static String paddingString(String s, int length, char pad, boolean paddingLeft) {
		StringBuilder padding = new StringBuilder();
		// Nothing is added when s already has length characters or more, and s is never cut.
		for (int i = s.length(); i < length; i++) {
			padding.append(pad);
		}
		return paddingLeft ? padding + s : s + padding;
	}
}
