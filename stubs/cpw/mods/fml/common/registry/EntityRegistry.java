/* Stand-in for the host (FML 1.7.10): registers a mod's entities, by "<modid>.<name>" in EntityList as well. */
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry {
	/** the mod entities registered, by their full name */
	public static final Map<String, Class<? extends Entity>> entities = new LinkedHashMap<String, Class<? extends Entity>>();

	/**
	 * Ignores id and tracking arguments, unlike FML.
	 */
	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		String name = GameRegistry.activeModId + "." + entityName;
		entities.put(name, entityClass);
		EntityList.field_75625_b.put(name, entityClass);
	}
}
