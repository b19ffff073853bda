// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): what kind of creature a mob is.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
	/**
	 * Minecraft also has ARTHROPOD and ILLAGER.
	 */
	UNDEFINED, UNDEAD
}
