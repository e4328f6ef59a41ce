package selneren.mods.saintspack.network;

import cpw.mods.fml.common.network.FMLEmbeddedChannel;
import cpw.mods.fml.common.network.FMLOutboundHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageCodec;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * The mod's channel. On the wire a packet is its discriminator byte, then what its encodeInto
 * writes.
 */
@ChannelHandler.Sharable
public class PacketHandler extends MessageToMessageCodec<FMLProxyPacket, AbstractPacket> {
	/**
	 * The same name must be used on both sides, or packets from one side find no handler on the
	 * other.
	 */
	private static final String CHANNEL = "SaintsPack";
	private EnumMap<Side, FMLEmbeddedChannel> channels;
	//The packet classes carried; a class's place in this list is its discriminator, the same on both sides
	private final List<Class<? extends AbstractPacket>> packets = new ArrayList<Class<? extends AbstractPacket>>();

	public void initialise() {
		channels = NetworkRegistry.INSTANCE.newChannel(CHANNEL, this);
	}

	public void postInitialise() {
		// Registering only when the list is empty keeps ParticleCodec at discriminator 0 even if
		// this runs twice.
		if (packets.isEmpty()) {
			packets.add(ParticleCodec.class);
		}
	}

	@Override
	protected void encode(ChannelHandlerContext ctx, AbstractPacket msg, List<Object> out) throws Exception {
		ByteBuf buffer = Unpooled.buffer();
		// The index is written as one byte, and decode reads it back with the signed readByte.
		buffer.writeByte(packets.indexOf(msg.getClass()));
		msg.encodeInto(ctx, buffer);
		out.add(new FMLProxyPacket(buffer, CHANNEL));
	}

	//Only the server sends, so what arrives is handled on the client
	@Override
	protected void decode(ChannelHandlerContext ctx, FMLProxyPacket msg, List<Object> out) throws Exception {
		ByteBuf payload = msg.payload();
		AbstractPacket packet = packets.get(payload.readByte()).newInstance();
		// The reader has moved past the discriminator, so the slice holds only the packet's own
		// bytes.
		packet.decodeInto(ctx, payload.slice());
		packet.handleClientSide(Minecraft.func_71410_x().field_71439_g);
	}

	public void sendToAll(AbstractPacket message) {
		// The target is read when the message is written, so it must be set before writeAndFlush
		// on every send.
		channels.get(Side.SERVER).attr(FMLOutboundHandler.FML_MESSAGETARGET).set(FMLOutboundHandler.OutboundTarget.ALL);
		channels.get(Side.SERVER).writeAndFlush(message);
	}
}
