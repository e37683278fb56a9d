/* Stand-in for the host (Minecraft 1.7.10): the colour codes of chat text. */
package net.minecraft.util;

public enum EnumChatFormatting {
	DARK_RED('4'), GOLD('6'), GREEN('a'), AQUA('b'), RED('c'), WHITE('f');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
