package com.bradatix.treasure.client.model;

/**
 * The 1x1 painting: one box over the block's bounds, the whole block.
 */
public class Painting1x1Model extends SimpleBlockModel {
}
