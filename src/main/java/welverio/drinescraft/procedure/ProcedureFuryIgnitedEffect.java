/*
 * Calls func_70015_d(5) on the entity whether or not it is living, since no instanceof check is
 * made. Only a missing entity key stops it.
 */
package welverio.drinescraft.procedure;

import java.util.HashMap;

import net.minecraft.entity.Entity;

public class ProcedureFuryIgnitedEffect {
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ProcedureFuryIgnitedEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70015_d(5);
	}
}
