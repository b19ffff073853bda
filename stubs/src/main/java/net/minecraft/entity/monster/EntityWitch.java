// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): the vanilla mob, here a plain monster.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityWitch extends EntityMob {
	public EntityWitch(World world) {
		super(world);
	}
}
