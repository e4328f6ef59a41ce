// Stand-in for Minecraft 1.7.2 with Forge (the host game, not its code): only what the mods and the example use.
package cpw.mods.fml.common.event;

/**
 * This class is empty, unlike FML's, which offers the suggested configuration file.
 */
public class FMLPreInitializationEvent {
}
