package selneren.mods.saintspack.proxy;

import selneren.mods.saintspack.IParticleHandler;

public class CommonProxy {

	public CommonProxy() {
	}

	public void registerRenderInformation() { //Used to overwrite clientside, left alone serverside
	}

	/**
	 * Only ClientProxy assigns this, so it stays null on a dedicated server.
	 */
	public static IParticleHandler particleHandler = null; //The particle handler. It is null for a server, however it's not null client side
}
