/*
 * Calls func_72876_a on the world at the given block coordinates, with a null first argument, the
 * number 2 and false. It needs x, y, z and world in the map. If one is missing, it is logged and
 * the call is skipped.
 */
package welverio.drinescraft.procedure;

import java.util.HashMap;

import net.minecraft.world.World;

public class ProcedureDarkyeFall {
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ProcedureDarkyeFall!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ProcedureDarkyeFall!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ProcedureDarkyeFall!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ProcedureDarkyeFall!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Unlike the spawning procedures, nothing here tests field_72995_K, so this runs on
		// whichever side calls the procedure.
		world.func_72876_a(null, x, y, z, 2, false);
	}
}
