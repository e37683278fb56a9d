/*
 * Handles on the server the client's report of a finished hermit deal. A failed deal is ignored. A
 * successful one looks up the entity id in the sending player's world and calls rest() only when
 * that entity is a HermitEntity.
 */
package com.bradatix.treasure.network;

import com.bradatix.treasure.entity.monster.HermitEntity;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * On the server: after a successful deal, the hermit the player dealt with rests.
 */
public class HermitSuccessMessageHandler implements IMessageHandler<HermitSuccessMessage, IMessage> {

	@Override
	public IMessage onMessage(HermitSuccessMessage message, MessageContext ctx) {
		if (message.isSuccess()) {
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			Entity entity = player.field_70170_p.func_73045_a(message.getEntityId());
			// An id that names no entity, or a different kind of entity, fails this test, and
			// nothing happens.
			if (entity instanceof HermitEntity) {
				((HermitEntity) entity).rest();
			}
		}
		// The handler sends no reply.
		return null;
	}
}
