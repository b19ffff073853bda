// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): the vanilla AI task, kept with its arguments.
package net.minecraft.entity.ai;

import java.util.Arrays;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAIBase {
	public EntityAIHurtByTarget(EntityCreature creature, boolean callsForHelp, Class<?>... excluded) {
		super(callsForHelp, Arrays.asList(excluded));
	}
}
