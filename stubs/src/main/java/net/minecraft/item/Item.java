// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): an item. The registry holds the vanilla items the
// mod names, and the mod's own once Forge's registry event has registered them.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
	private CreativeTabs field_77701_a;

	static {
		// Holds only these vanilla items, not the full vanilla item set.
		String[] vanilla = {"arrow", "coal", "diamond", "iron_ingot", "gunpowder", "redstone", "bone", "rotten_flesh", "ender_pearl",
				"nether_star", "totem_of_undying"};
		for (String name : vanilla)
			field_150901_e.func_82595_a(new ResourceLocation(name), new Item().setRegistryName(new ResourceLocation(name)));
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.field_77701_a = tab;
		return this;
	}

	public CreativeTabs func_77640_w() {
		return this.field_77701_a;
	}
}
