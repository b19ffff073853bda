// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): the vanilla mob, here a plain monster immune to fire.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityBlaze extends EntityMob {
	public EntityBlaze(World world) {
		super(world);
		this.field_70178_ae = true;
	}
}
