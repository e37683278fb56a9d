/* Stand-in for the host (Minecraft 1.7.10): the logic of a mob spawner, here only the name of the entity it spawns. */
package net.minecraft.tileentity;

public abstract class MobSpawnerBaseLogic {
	private String entityName = "Pig";

	/** getEntityNameToSpawn */
	public String func_98276_e() {
		return entityName;
	}

	/** setEntityName */
	public void func_98272_a(String name) {
		entityName = name;
	}
}
