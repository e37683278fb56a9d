/*
 * Holds one spawner's position, name, type and list of spawn names as mutable state. The copy
 * constructor builds its own list and Coords, while the other constructors and the setters keep
 * the references they are given.
 */
package com.bradatix.plans;

import com.bradatix.mod.Coords;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a instance of a spawner and it's location.
 */

public class Spawner {
	/**
	 * Cartesian location of the spawner.
	 */
	private Coords coords;
	private String name;
	private String type;
	
	private List<String> spawnNames;
	
	
	/**
	 * Name and type stay null here; only the coords and an empty list are created.
	 */
	public Spawner() {
		 coords = new Coords();
		 spawnNames = new ArrayList<>();
	}

	public Spawner(Coords coords, List<String> spawnNames) {
		setCoords(coords);
		setSpawnNames(spawnNames);
	}
	
	public Spawner(Coords coords, String name, String type, List<String> spawnNames) {
		setCoords(coords);
		setName(name);
		setType(type);
		setSpawnNames(spawnNames);
	}

	/**
	 * The names go into a fresh list, so changing one spawner's list leaves the other's alone.
	 */
	public Spawner(Spawner spawner) {
		setName(spawner.getName());
		setType(spawner.getType());
		List<String> spawnNames = new ArrayList<>();
		for(String name : spawner.getSpawnNames()) {
			spawnNames.add(name);
		}
		setSpawnNames(spawnNames);
		
		setCoords(new Coords(spawner.getCoords()));
	}

	public Coords getCoords() {
		return coords;
	}

	public void setCoords(Coords coords) {
		this.coords = coords;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this spawner.
	 */
	public List<String> getSpawnNames() {
		return spawnNames;
	}

	public void setSpawnNames(List<String> spawnNames) {
		this.spawnNames = spawnNames;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
