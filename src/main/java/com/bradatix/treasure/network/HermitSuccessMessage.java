package com.bradatix.treasure.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Sent to the server after a deal with the hermit: whether it succeeded and the hermit's entity id.
 */
public class HermitSuccessMessage implements IMessage {
	private boolean success;
	private int entityId;

	/**
	 * The decoder needs this no-argument constructor to build the message before fromBytes runs.
	 */
	public HermitSuccessMessage() {
	}

	public HermitSuccessMessage(boolean success, int entityId) {
		this.success = success;
		this.entityId = entityId;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Read in the order written: the boolean, then the int, 5 bytes in all.
		success = buf.readBoolean();
		entityId = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(success);
		buf.writeInt(entityId);
	}

	public boolean isSuccess() {
		return success;
	}

	public int getEntityId() {
		return entityId;
	}
}
