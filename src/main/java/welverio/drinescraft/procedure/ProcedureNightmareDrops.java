/*
 * Drops one Items.field_151079_bi at the given block coordinates when world.field_72995_K is
 * false.
 */
package welverio.drinescraft.procedure;

import java.util.HashMap;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ProcedureNightmareDrops {
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each of x, y, z and world must be present. The first missing one is logged and nothing
		// drops.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ProcedureNightmareDrops!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ProcedureNightmareDrops!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ProcedureNightmareDrops!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ProcedureNightmareDrops!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			// The integer coordinates widen to double, so the item appears at the block's corner:
			// x=10 gives 10.0.
			world.func_72838_d(new EntityItem(world, x, y, z, new ItemStack(Items.field_151079_bi, 1)));
		}
	}
}
