/* Stand-in for the host (Minecraft 1.7.10): makes entities by their names. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.world.World;

public class EntityList {
	/** stringToClassMapping */
	public static final Map<String, Class<? extends Entity>> field_75625_b = new HashMap<String, Class<? extends Entity>>();

	static {
		// Only four names are known here; the host maps every vanilla entity, so other names give
		// null.
		field_75625_b.put("Creeper", EntityCreeper.class);
		field_75625_b.put("Skeleton", EntitySkeleton.class);
		field_75625_b.put("Spider", EntitySpider.class);
		field_75625_b.put("Zombie", EntityZombie.class);
	}

	/** createEntityByName, or null for an unknown name */
	public static Entity func_75620_a(String name, World world) {
		Class<? extends Entity> clazz = field_75625_b.get(name);
		if (clazz == null) return null;
		try {
			return clazz.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
