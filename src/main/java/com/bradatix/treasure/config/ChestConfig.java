package com.bradatix.treasure.config;

/**
 * The loot a treasure chest takes in place of its generator's own, handed to a generator through
 * its constructor. No file or caller gives it items yet, so a generator with one adds nothing.
 */
public class ChestConfig {

}
