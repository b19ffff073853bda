// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): the vanilla mob, here a plain skeleton.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySkeleton extends AbstractSkeleton {
	public EntitySkeleton(World world) {
		super(world);
	}
}
