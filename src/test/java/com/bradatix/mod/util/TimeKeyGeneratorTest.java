package com.bradatix.mod.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeKeyGeneratorTest {

	@Test
	public void keyIsUpperCaseBase32WithoutLookAlikeLetters() {
		String key = TimeKeyGenerator.generateBase32TimeKey();
		// O, I and L become Z, Y and X; year, month, date and hour take one or two digits; minutes, seconds and milliseconds at least two
		assertTrue(key, key.length() >= 10 && key.length() <= 15);
		// The class allows digits and all letters except I, L, O and W.
		assertTrue(key, key.matches("[0-9A-HJKMNP-VXYZ]+"));
	}
}
