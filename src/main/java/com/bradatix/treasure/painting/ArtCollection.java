package com.bradatix.treasure.painting;

/**
 * A named collection of paintings of one size; Treasure.artCollectionsMap keeps them by size
 * ("1x1", "2x1") and name.
 */
public class ArtCollection {
}
