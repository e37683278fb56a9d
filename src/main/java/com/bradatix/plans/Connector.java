package com.bradatix.plans;

import com.bradatix.mod.Coords;
import com.bradatix.mod.enums.Direction;

/**
 * 
 * @summary A Connector is made up of a Direction and the associated Coords 
 * @see Plans
 * @see ConnectorPlans
 * 
 *
 */
public class Connector {

	/**
	 * Either field may be null after the no-argument constructor.
	 */
	private Direction direction;
	private Coords coords;
	
	public Connector() {
		
	}

	/**
	 * @param direction
	 * @param coords
	 */
	public Connector(Direction direction, Coords coords) {
		setDirection(direction);
		setCoords(coords);
	}
	
	/**
	 * Shares the same Coords object rather than copying it, so changing the coords through one
	 * connector changes the other.
	 */
	public Connector(Connector connector) {
		setDirection(connector.getDirection());
		setCoords(connector.getCoords());
	}
	
	/**
	 * @return the direction
	 */
	public Direction getDirection() {
		return direction;
	}

	/**
	 * @param direction the direction to set
	 */
	public void setDirection(Direction direction) {
		this.direction = direction;
	}

	/**
	 * @return the coords
	 */
	public Coords getCoords() {
		return coords;
	}

	/**
	 * @param coords the coords to set
	 */
	public void setCoords(Coords coords) {
		this.coords = coords;
	}


}
