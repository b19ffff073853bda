// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): how a mob moves; nothing runs it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityMoveHelper {
	public EntityMoveHelper(EntityLiving entity) {
	}
}
