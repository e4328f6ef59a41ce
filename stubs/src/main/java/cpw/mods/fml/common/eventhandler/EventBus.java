// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package cpw.mods.fml.common.eventhandler;

import java.util.ArrayList;
import java.util.List;

public class EventBus {
	public final List<Object> listeners = new ArrayList<Object>();

	public void register(Object listener) {
		listeners.add(listener);
	}
}
