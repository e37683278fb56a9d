package com.bradatix.treasure.worldgen.labyrinth;

/**
 * The outcome of building one part of a labyrinth.
 */
public enum LabyrinthBuilderResult {
	/** the part was built */
	SUCCESS,
	/** the part was not built (a placement check failed), but the build may go on */
	FAIL_CONTINUE,
	/** the part could not be built and the build stops */
	FAIL_BREAK,
	/** an exception stopped the part */
	FAIL_EXCEPTION
}
