package com.bradatix.treasure.tileentity;

/**
 * A tile entity that acts once when a player comes within its proximity. x, y and z are the place
 * it stands for, which may differ from its own position.
 */
public interface IPromixityActionTileEntity {

	/**
	 * The distance within which a player sets off the action.
	 */
	double getProximity();

	void setProximity(double proximity);

	int getX();

	void setX(int x);

	int getY();

	void setY(int y);

	int getZ();

	void setZ(int z);
}
