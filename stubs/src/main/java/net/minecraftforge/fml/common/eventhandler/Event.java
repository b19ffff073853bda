// Stand-in for Forge 14.23 (the host, not rebuilt): an event on the event bus.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
