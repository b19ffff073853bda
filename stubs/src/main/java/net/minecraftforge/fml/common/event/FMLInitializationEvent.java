// Stand-in for Forge 14.23 (the host, not rebuilt): a lifecycle event handed to the mod.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
