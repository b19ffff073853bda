// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): the vanilla AI task, kept with its arguments.
package net.minecraft.entity.ai;

import net.minecraft.entity.IRangedAttackMob;

public class EntityAIAttackRanged extends EntityAIBase {
	public EntityAIAttackRanged(IRangedAttackMob attacker, double moveSpeed, int maxAttackTime, float maxAttackDistance) {
		super(moveSpeed, maxAttackTime, maxAttackDistance);
	}
}
