/*
 * Spawns a new EntityDrinesEvandrines.EntityCustom at the given block coordinates when
 * world.field_72995_K is false. Unlike the becoming-fury procedure, it needs no entity key and
 * removes nothing.
 */
package welverio.drinescraft.procedure;

import welverio.drinescraft.entity.EntityDrinesEvandrines;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ProcedureFuryDrinesRecovery {
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Only x, y, z and world are required. A missing one is logged and the method returns
		// before spawning.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ProcedureFuryDrinesRecovery!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ProcedureFuryDrinesRecovery!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ProcedureFuryDrinesRecovery!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ProcedureFuryDrinesRecovery!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			Entity entityToSpawn = new EntityDrinesEvandrines.EntityCustom(world);
			// Both angle arguments are 0, so the spawned entity does not take its facing from any
			// other entity.
			entityToSpawn.func_70012_b(x, y, z, 0, 0);
			world.func_72838_d(entityToSpawn);
		}
	}
}
