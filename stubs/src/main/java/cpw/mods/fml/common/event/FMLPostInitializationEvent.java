// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods call.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
