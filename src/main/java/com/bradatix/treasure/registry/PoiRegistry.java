/*
 * Keeps places of interest by coords in the order they were first registered. Registering at
 * coords already used replaces that place. getByCategory scans every place and returns a new list.
 */
package com.bradatix.treasure.registry;

import com.bradatix.mod.Coords;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The places of interest not yet discovered, keyed by their coords; one place per position.
 */
public class PoiRegistry {
	private final Map<Coords, PlaceOfInterest> places = new LinkedHashMap<Coords, PlaceOfInterest>();

	public void register(String name, String category, Coords coords) {
		places.put(coords, new PlaceOfInterest(name, category, coords));
	}

	public void unregister(Coords coords) {
		places.remove(coords);
	}

	public Map<Coords, PlaceOfInterest> getPlaces() {
		return places;
	}

	public List<PlaceOfInterest> getByCategory(String category) {
		List<PlaceOfInterest> list = new ArrayList<PlaceOfInterest>();
		for (PlaceOfInterest poi : places.values()) {
			// Matching is exact and case-sensitive: "CHEST" from PoiType.CHEST.getName() matches,
			// but "chest" does not.
			if (poi.getCategory().equals(category)) {
				list.add(poi);
			}
		}
		return list;
	}
}
