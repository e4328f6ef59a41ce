package selneren.mods.saintspack.network;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Base for packets sent through PacketHandler. Subclasses must read fields in decodeInto in
 * exactly the order encodeInto writes them.
 */
public abstract class AbstractPacket {
	/**
	 * Encoder used to push information into a packet
	 */
	public abstract void encodeInto(ChannelHandlerContext ctx,
			ByteBuf target) throws Exception;

	/**
	 * Decode the information within a packet
	 */
	public abstract void decodeInto(ChannelHandlerContext ctx,
			ByteBuf dat) throws Exception;

	/**
	 * Used to handle the packet on the client side
	 */
	public abstract void handleClientSide(EntityPlayer entityPlayer);

	/**
	 * Used to handle the packet on the server side
	 */
	public abstract void handleServerSide(EntityPlayer entityPlayer);
}
