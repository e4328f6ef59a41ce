/*
 * Client-side setup that runs once the items are loaded: it subscribes every loaded item to the
 * Forge event bus, adds an FML bus event handler and installs the particle handler.
 */
package selneren.mods.saintspack.proxy;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

import selneren.mods.saintspack.EventHandler;
import selneren.mods.saintspack.ParticleHandler;
import selneren.mods.saintspack.mod_Saintspack;

public class ClientProxy extends CommonProxy {

	public ClientProxy() {
	}

	@Override
	public void registerRenderInformation() {
		Events();
		FMLCommonHandler.instance().bus().register(new EventHandler());
		// Until this is set, ParticleCodec finds the handler null and drops any particle packets
		// it receives.
		particleHandler = new ParticleHandler();
	}

	public void Events() {
		for (Item i : mod_Saintspack.Items) {
			MinecraftForge.EVENT_BUS.register(i);
		}
	}
}
