// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package cpw.mods.fml.common.network;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.util.AttributeKey;

/** Hands what the server side writes to the client side's channel, when it is sent to all. */
public class FMLOutboundHandler extends ChannelOutboundHandlerAdapter {
	public static final AttributeKey<OutboundTarget> FML_MESSAGETARGET = new AttributeKey<OutboundTarget>("fml:outboundTarget");

	public enum OutboundTarget {
		ALL
	}

	private final EmbeddedChannel client;

	FMLOutboundHandler(EmbeddedChannel client) {
		this.client = client;
	}

	@Override
	public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) {
		// Only ALL is handled. Other targets are dropped but still reported as successful, unlike
		// FML.
		if (ctx.channel().attr(FML_MESSAGETARGET).get() == OutboundTarget.ALL) {
			client.writeInbound(msg);
		}
		promise.setSuccess();
	}
}
