/*
 * Client proxy whose render hook, like CommonProxy's, does nothing.
 */
package selneren.mods.saintscore.proxy;

public class ClientProxy extends CommonProxy {

	public ClientProxy() {
	}

	@Override
	public void registerRenderInformation() {
	}
}
