/* Stand-in for the host (Minecraft 1.7.10): an icon of a block or item; nothing is drawn here. */
package net.minecraft.util;

public interface IIcon {
}
