// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): the vanilla items the mod drops or shows.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items {
	public static final Item field_151032_g = func_179551_a("arrow");
	public static final Item field_151044_h = func_179551_a("coal");
	public static final Item field_151045_i = func_179551_a("diamond");
	public static final Item field_151042_j = func_179551_a("iron_ingot");
	public static final Item field_151016_H = func_179551_a("gunpowder");
	public static final Item field_151137_ax = func_179551_a("redstone");
	public static final Item field_151103_aS = func_179551_a("bone");
	public static final Item field_151078_bh = func_179551_a("rotten_flesh");
	public static final Item field_151079_bi = func_179551_a("ender_pearl");
	public static final Item field_151156_bN = func_179551_a("nether_star");
	public static final Item field_190929_cY = func_179551_a("totem_of_undying");

	/**
	 * An unknown name gives null in this stub, unlike Minecraft, which throws an
	 * IllegalStateException for an item that is not registered.
	 */
	private static Item func_179551_a(String name) {
		return Item.field_150901_e.func_82594_a(new ResourceLocation(name));
	}
}
