package selneren.mods.saintscore.proxy;

/**
 * The server-side class that SidedProxy picks; ClientProxy overrides its one method.
 */
public class CommonProxy {

	public CommonProxy() {
	}

	public void registerRenderInformation() { //SaintsCore has nothing to render on either side
	}
}
