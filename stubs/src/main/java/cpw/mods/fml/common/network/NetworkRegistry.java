// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package cpw.mods.fml.common.network;

import cpw.mods.fml.relauncher.Side;

import io.netty.channel.ChannelHandler;

import java.util.EnumMap;

/** Single player over loopback: what the server side of a channel sends to all reaches the client side. */
public enum NetworkRegistry {
	INSTANCE;

	public EnumMap<Side, FMLEmbeddedChannel> newChannel(String name, ChannelHandler... handlers) {
		EnumMap<Side, FMLEmbeddedChannel> channels = new EnumMap<Side, FMLEmbeddedChannel>(Side.class);
		channels.put(Side.CLIENT, new FMLEmbeddedChannel(handlers));
		channels.put(Side.SERVER, new FMLEmbeddedChannel(handlers));
		channels.get(Side.SERVER).pipeline().addFirst(new FMLOutboundHandler(channels.get(Side.CLIENT)));
		return channels;
	}
}
