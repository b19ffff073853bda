// Stand-in for Forge 14.23 (the host, not rebuilt): the side code runs on.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
