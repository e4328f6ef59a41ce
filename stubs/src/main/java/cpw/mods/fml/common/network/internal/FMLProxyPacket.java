// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package cpw.mods.fml.common.network.internal;

import io.netty.buffer.ByteBuf;

public class FMLProxyPacket {
	private final ByteBuf payload;
	public final String channel;

	public FMLProxyPacket(ByteBuf payload, String channel) {
		this.payload = payload;
		this.channel = channel;
	}

	public ByteBuf payload() {
		return payload;
	}
}
