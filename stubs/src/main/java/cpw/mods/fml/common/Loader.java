// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** What FML does with each mod at start-up, before any world exists. */
public class Loader {
	/**
	 * Sets each mod's @SidedProxy fields for the effective side and makes the mod, then calls every
	 * mod's pre-init handlers, then every post-init handler.
	 */
	public static void load(Class<?>... modClasses) throws Exception {
		boolean client = FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT;
		List<Object> mods = new ArrayList<Object>();
		for (Class<?> modClass : modClasses) {
			for (Field field : modClass.getFields()) {
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null) {
					field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
				}
			}
			mods.add(modClass.newInstance());
		}
		// FML's init event is skipped; only pre-init and then post-init are sent to the mods.
		for (Object event : new Object[] { new FMLPreInitializationEvent(), new FMLPostInitializationEvent() }) {
			for (Object mod : mods) {
				for (Method method : mod.getClass().getMethods()) {
					if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(mod, event);
					}
				}
			}
		}
	}
}
