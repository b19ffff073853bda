/*
 * Heals a living entity by 2 on every call.
 */
package welverio.drinescraft.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class ProcedureMiniSkarInteract {
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ProcedureMiniSkarInteract!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// There is no field_70173_aa gate here, so each call heals 2. Entities that are not
		// EntityLivingBase get nothing.
		if (entity instanceof EntityLivingBase) {
			((EntityLivingBase) entity).func_70691_i(2);
		}
	}
}
