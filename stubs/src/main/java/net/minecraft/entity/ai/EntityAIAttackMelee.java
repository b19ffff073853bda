// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): the vanilla AI task, kept with its arguments.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIAttackMelee extends EntityAIBase {
	public EntityAIAttackMelee(EntityCreature creature, double speed, boolean useLongMemory) {
		super(speed, useLongMemory);
	}
}
