/*
 * Adds an EntityLightningBolt at the given block coordinates, but only when world.field_72995_K is
 * false.
 */
package welverio.drinescraft.procedure;

import java.util.HashMap;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.world.World;

public class ProcedureFuryDrinesSpawn {
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ProcedureFuryDrinesSpawn!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ProcedureFuryDrinesSpawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ProcedureFuryDrinesSpawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ProcedureFuryDrinesSpawn!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			// The bolt is added through func_72942_c rather than the func_72838_d used by the
			// other spawns here, and its last constructor argument is true. The int coordinates
			// widen to double, so the bolt lands on the block's corner, not its centre.
			world.func_72942_c(new EntityLightningBolt(world, x, y, z, true));
		}
	}
}
