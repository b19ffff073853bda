/*
 * Spawns one EnumParticleTypes.CLOUD particle above the given block through world.func_175688_a.
 */
package welverio.drinescraft.procedure;

import java.util.HashMap;

import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class ProcedurePhantomDrinetteIdle {
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each of x, y, z and world must be present. A missing one is logged and no particle
		// appears.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ProcedurePhantomDrinetteIdle!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ProcedurePhantomDrinetteIdle!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ProcedurePhantomDrinetteIdle!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ProcedurePhantomDrinetteIdle!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Adding 0.5 to x and z and 1 to y moves the point to the block's horizontal centre, one
		// unit up: block (4, 64, 7) gives (4.5, 65.0, 7.5). No world.field_72995_K check guards
		// this call.
		world.func_175688_a(EnumParticleTypes.CLOUD, x + 0.5, y + 1, z + 0.5, 0, 0, 0);
	}
}
