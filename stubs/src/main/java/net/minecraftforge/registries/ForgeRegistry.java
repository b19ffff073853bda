// Stand-in for Forge 14.23 (the host, not rebuilt): a Forge registry written through to the vanilla
// registry it wraps, so that vanilla lookups (SoundEvent.field_187505_a, Item.field_150901_e) see mod entries.
package net.minecraftforge.registries;

import java.util.Iterator;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final RegistryNamespaced<ResourceLocation, V> vanilla;

	public ForgeRegistry(RegistryNamespaced<ResourceLocation, V> vanilla) {
		this.vanilla = vanilla;
	}

	@Override
	public void register(V value) {
		if (value.getRegistryName() == null || this.vanilla.func_82594_a(value.getRegistryName()) != null)
			throw new IllegalArgumentException("Cannot register " + value + ": no name, or the name is taken");
		this.vanilla.func_82595_a(value.getRegistryName(), value);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return this.vanilla.func_82594_a(key);
	}

	@Override
	public Iterator<V> iterator() {
		return this.vanilla.iterator();
	}
}
