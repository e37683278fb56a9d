/* Stand-in for the host (Minecraft 1.7.10): the vanilla mob spawner's tile entity. */
package net.minecraft.tileentity;

public class TileEntityMobSpawner extends TileEntity {
}
