package selneren.mods.saintspack.network;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

import selneren.mods.saintspack.mod_Saintspack;
import selneren.mods.saintspack.proxy.CommonProxy;

/**
 * The codec for sending particle requests across the network
 *
 */
public class ParticleCodec extends AbstractPacket {

	/**
	 * The name is never written to the wire, so the receiver always uses this default value
	 * whatever the sender passed.
	 */
	private String Name = "soundcubeTrail"; //The name of the particle we're spawning
	private double Location[] = new double[3]; //The XYZ location of the particle
	private float Colors[] = new float[3]; //The color of the particle

	public ParticleCodec() { //Simple constructor for the packet codec
	}

	/**
	 * The name argument is not stored, and the particle keeps the default Name.
	 */
	public ParticleCodec(String name, double x, double y, double z, float r,
			float g, float b) { //Sets the location and color of the particle
		Location = new double[]{x,y,z};
		Colors = new float[]{r,g,b};
	}

	/**
	 * Wire layout is three doubles for x, y and z, then three floats for r, g and b, which is 36
	 * bytes in all.
	 */
	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf target)
			throws Exception {
		for (int i = 0; i < 3; i++) {
			target.writeDouble(Location[i]);
		}
		for (int i = 0; i < 3; i++) {
			target.writeFloat(Colors[i]);
		}
	}

	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf dat)
			throws Exception {
		for (int i = 0; i < 3; i++) {
			Location[i] = dat.readDouble();
		}
		for (int i = 0; i < 3; i++) {
			Colors[i] = dat.readFloat();
		}
	}

	@Override
	public void handleClientSide(EntityPlayer entityPlayer) {
		// A null handler means this code is running on a server, so the packet is ignored there.
		if (CommonProxy.particleHandler != null) { //Only the client has a particle handler
			CommonProxy.particleHandler.spawnParticleSuper(this.Name,
					this.Location[0], this.Location[1], this.Location[2],
					this.Colors[0], this.Colors[1], this.Colors[2]); //And send the particle on it's merry way
		}
	}

	@Override
	public void handleServerSide(EntityPlayer entityPlayer) {
		//We do nothing on servers
	}

}
