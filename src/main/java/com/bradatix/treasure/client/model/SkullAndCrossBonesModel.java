package com.bradatix.treasure.client.model;

/**
 * The skull and crossbones: one box over the block's bounds, the whole block.
 */
public class SkullAndCrossBonesModel extends SimpleBlockModel {
}
