// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): the spawn category of a mob.
package net.minecraft.entity;

public enum EnumCreatureType {
	/**
	 * Minecraft also has AMBIENT and WATER_CREATURE.
	 */
	MONSTER, CREATURE
}
