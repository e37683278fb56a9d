package com.bradatix.treasure.client.model;

/**
 * The wither branch: one box over the block's bounds, the whole block.
 */
public class WitherBranchModel extends SimpleBlockModel {
}
