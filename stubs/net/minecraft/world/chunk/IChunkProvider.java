/* Stand-in for the host (Minecraft 1.7.10): what provides chunks; the stand-in world lays its own. */
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
