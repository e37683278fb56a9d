/*
 * A value object that pairs a PlaceOfInterest with a distance and a Direction along each of two
 * axes, called longitude and latitude. It has no behavior beyond getters and setters. equals and
 * hashCode both use all five fields, so instances can serve as map keys or set members. Changing
 * any field after an instance is inserted changes its hash, and the collection may then lose track
 * of it.
 */
package com.bradatix.treasure.data;

import com.bradatix.mod.enums.Direction;
import com.bradatix.treasure.registry.PlaceOfInterest;

 public class HermitDirections {
	/**
	 * Package-private, unlike the other fields, so classes in this package can read it without the
	 * getter.
	 */
	PlaceOfInterest poi;
	private int longituteDistance;
	private int latitudeDistance;
	private Direction longituteDirection;
	private Direction latitudeDirection;
	
	/**
	 * Leaves both distances at 0 and poi and both directions null until the setters fill them in.
	 */
	public HermitDirections() {}
	
	/**
	 * The longitude distance and direction come before the latitude pair, so swapping the argument
	 * pairs swaps the axes without any error.
	 */
	public HermitDirections(PlaceOfInterest poi, int longDist, Direction longDir, int latDist, Direction latDir) {
		setPoi(poi);
		setLongituteDistance(longDist);
		setLongituteDirection(longDir);
		setLatitudeDistance(latDist);
		setLatitudeDirection(latDir);
	}

	public int getLongituteDistance() {
		return longituteDistance;
	}

	public void setLongituteDistance(int longituteDistance) {
		this.longituteDistance = longituteDistance;
	}

	public int getLatitudeDistance() {
		return latitudeDistance;
	}

	public void setLatitudeDistance(int latitudeDistance) {
		this.latitudeDistance = latitudeDistance;
	}

	public Direction getLongituteDirection() {
		return longituteDirection;
	}

	public void setLongituteDirection(Direction longituteDirection) {
		this.longituteDirection = longituteDirection;
	}

	public Direction getLatitudeDirection() {
		return latitudeDirection;
	}

	public void setLatitudeDirection(Direction latitudeDirection) {
		this.latitudeDirection = latitudeDirection;
	}

	public PlaceOfInterest getPoi() {
		return poi;
	}

	public void setPoi(PlaceOfInterest poi) {
		this.poi = poi;
	}
	
	

	@Override
	public String toString() {
		return "HermitDirections [poi=" + poi + ", longituteDistance=" + longituteDistance + ", latitudeDistance="
				+ latitudeDistance + ", longituteDirection=" + longituteDirection + ", latitudeDirection="
				+ latitudeDirection + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Null fields add 0, so a default-constructed instance still hashes. The multiply-by-31
		// chain makes the field order matter.
		result = prime * result + ((latitudeDirection == null) ? 0 : latitudeDirection.hashCode());
		result = prime * result + latitudeDistance;
		result = prime * result + ((longituteDirection == null) ? 0 : longituteDirection.hashCode());
		result = prime * result + longituteDistance;
		result = prime * result + ((poi == null) ? 0 : poi.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		HermitDirections other = (HermitDirections) obj;
		if (latitudeDirection != other.latitudeDirection)
			return false;
		if (latitudeDistance != other.latitudeDistance)
			return false;
		if (longituteDirection != other.longituteDirection)
			return false;
		if (longituteDistance != other.longituteDistance)
			return false;
		// Two null poi values count as equal; if only this one is non-null, PlaceOfInterest.equals
		// decides.
		if (poi == null) {
			if (other.poi != null)
				return false;
		} else if (!poi.equals(other.poi))
			return false;
		return true;
	}
	
}
