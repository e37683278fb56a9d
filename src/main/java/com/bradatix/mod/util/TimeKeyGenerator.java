package com.bradatix.mod.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Creates keys by encoding the current datetime values with Base32.
 *
 */
public class TimeKeyGenerator {

	public synchronized static String generateBase32TimeKey() {
		StringBuffer key = new StringBuffer();
		GregorianCalendar cal = (GregorianCalendar) GregorianCalendar.getInstance();
		String s = null;

		// year XX
		s = Integer.toString(cal.get(Calendar.YEAR));
		// Keeps the last two digits of the year, so 2024 becomes "24", which parses to 24.
		s = s.substring(s.length() - 2);

		key.append(Base32.encode(Long.parseLong(s)));

		// month
		s = Base32.encode(cal.get(Calendar.MONTH) + 1);
		// Calendar.MONTH counts from 0, so the +1 above turns January into 1.
		key.append(s);

		// date
		s = Base32.encode(cal.get(Calendar.DATE));
		key.append(s);

		// hour
		s = Base32.encode(cal.get(Calendar.HOUR_OF_DAY));
		key.append(s);

		// minutes
		s = StringUtil.paddingString(Base32.encode(cal.get(Calendar.MINUTE)), 2, '0', true);
		key.append(s);

		// seconds
		s = StringUtil.paddingString(Base32.encode(cal.get(Calendar.SECOND)), 2, '0', true);
		key.append(s);

		// milliseconds
		s = StringUtil.paddingString(Base32.encode(cal.get(Calendar.MILLISECOND)), 2, '0', true);
		key.append(s);

		// Upper-casing comes first so the replacements below also catch any lower-case letters
		// from the encoder.
		s = key.toString().toUpperCase();
		s = s.replace('O', 'Z');
		s = s.replace('I', 'Y');
		s = s.replace('L', 'X');
		return s;
	}
}
