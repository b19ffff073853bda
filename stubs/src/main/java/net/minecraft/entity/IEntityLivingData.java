// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): data handed between mobs spawned together.
package net.minecraft.entity;

public interface IEntityLivingData {
}
