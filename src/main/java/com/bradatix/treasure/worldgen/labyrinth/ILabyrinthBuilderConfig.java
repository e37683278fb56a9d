package com.bradatix.treasure.worldgen.labyrinth;

import java.util.Map;

/**
 * What a labyrinth builder is configured with: the spawn heights, the levels, the passage lengths
 * and the directory component of each type, section, room, leveler and size name.
 */
public interface ILabyrinthBuilderConfig {

	/**
	 * Callers add entries to the returned map with putAll, so it must be the config's own mutable
	 * map.
	 */
	Map<String, String> getDirectoryComponentMap();

	int getMinYSpawn();

	void setMinYSpawn(int minYSpawn);

	int getMaxYSpawn();

	void setMaxYSpawn(int maxYSpawn);

	/**
	 * Max levels can be set through this interface but not read back.
	 */
	void setMaxLevels(int maxLevels);

	int getMinPassageLength();

	void setMinPassageLength(int minPassageLength);

	int getMaxPassageLength();

	void setMaxPassageLength(int maxPassageLength);
}
