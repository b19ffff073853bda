/*
 * Replaces the given entity with a new EntityTarinette.EntityCustom at x, y, z once the old
 * entity's field_70173_aa reaches 24000. The new entity takes the old entity's field_70177_z and
 * field_70125_A, and the old entity then has func_70106_y called on it.
 */
package welverio.drinescraft.procedure;

import welverio.drinescraft.entity.EntityTarinette;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ProcedureRosanyeDrinetteToTarinette {
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// All five keys are checked before any is read. A missing key is logged and the method
		// returns without changing anything.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ProcedureRosanyeDrinetteToTarinette!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ProcedureRosanyeDrinetteToTarinette!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ProcedureRosanyeDrinetteToTarinette!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ProcedureRosanyeDrinetteToTarinette!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ProcedureRosanyeDrinetteToTarinette!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Both conditions must hold: field_70173_aa must be 24000 or more, and world.field_72995_K
		// must be false. A value of 23999 does nothing, while 24000 or anything higher replaces
		// the entity.
		if (entity.field_70173_aa >= 24000 && !world.field_72995_K) {
			Entity entityToSpawn = new EntityTarinette.EntityCustom(world);
			entityToSpawn.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
			world.func_72838_d(entityToSpawn);
			// This runs only after the replacement has been added, so the old entity is never
			// removed without a successor spawned in the same call.
			entity.func_70106_y();
		}
	}
}
