// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): how a mob finds its way; nothing runs it.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class PathNavigate {
	public PathNavigate(EntityLiving entity, World world) {
	}
}
