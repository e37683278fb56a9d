/* Stand-in for the host (Forge 1.7.10): one configuration value, kept as text or a list of texts. */
package net.minecraftforge.common.config;

public class Property {
	/**
	 * Forge's Property.Type also has DOUBLE, COLOR and MOD_ID; this stub has only three.
	 */
	public enum Type { STRING, INTEGER, BOOLEAN }

	final String name;
	final Type type;
	String comment;
	String value;
	String[] values;

	Property(String name, Type type, String value, String[] values) {
		this.name = name;
		this.type = type;
		this.value = value;
		this.values = values;
	}

	public boolean isList() {
		return values != null;
	}

	public String getString() {
		return value;
	}

	public String[] getStringList() {
		return values;
	}

	public boolean getBoolean(boolean defaultValue) {
		if ("true".equalsIgnoreCase(value)) return true;
		if ("false".equalsIgnoreCase(value)) return false;
		return defaultValue;
	}

	public int getInt() {
		return getInt(-1);
	}

	public int getInt(int defaultValue) {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
