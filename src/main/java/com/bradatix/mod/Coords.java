/*
 * Holds a mutable x, y, z position whose equals and hashCode use all three fields; changing a
 * field of a Coords already used as a map key makes lookups miss that entry.
 */
package com.bradatix.mod;

/**
 * A position in the world: x, y and z. Equal coords are equal keys in a map.
 */
public class Coords {
	private int x;
	private int y;
	private int z;

	public Coords() {}

	public Coords(int x, int y, int z) {
		setX(x);
		setY(y);
		setZ(z);
	}

	public Coords(Coords coords) {
		this(coords.getX(), coords.getY(), coords.getZ());
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getZ() {
		return z;
	}

	public void setZ(int z) {
		this.z = z;
	}

	@Override
	public int hashCode() {
		// For (1, 2, 3): (1*31 + 2)*31 + 3 = 1026; large values wrap around on overflow, but equal
		// coords still get equal hashes.
		return (x * 31 + y) * 31 + z;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Coords)) return false;
		Coords other = (Coords) obj;
		return x == other.x && y == other.y && z == other.z;
	}

	@Override
	public String toString() {
		return "Coords [x=" + x + ", y=" + y + ", z=" + z + "]";
	}
}
