// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	/** The side the game runs as; the host sets it before it makes the mods. */
	public Side side = Side.CLIENT;
	private final EventBus bus = new EventBus();

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	/**
	 * This returns the stored field, while FML decides the side from the calling thread.
	 */
	public Side getEffectiveSide() {
		return side;
	}

	public EventBus bus() {
		return bus;
	}
}
