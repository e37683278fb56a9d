package com.bradatix.treasure.worldgen;

/**
 * All classes that generate structures in the world should implement this interface.
 *
 */
public interface IStructureGenerator {
}
