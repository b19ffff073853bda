/*
 * Heals a living entity by 1 whenever its field_70173_aa is a multiple of 100.
 */
package welverio.drinescraft.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class ProcedureSkarIdle {
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ProcedureSkarIdle!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For example, 700 % 100 is 0 and heals, while 701 does not. Entities that are not
		// EntityLivingBase are skipped.
		if (entity.field_70173_aa % 100 == 0 && entity instanceof EntityLivingBase) {
			((EntityLivingBase) entity).func_70691_i(1);
		}
	}
}
