// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): the vanilla mob, here a plain creature.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityVillager extends EntityCreature {
	public EntityVillager(World world) {
		super(world);
	}
}
