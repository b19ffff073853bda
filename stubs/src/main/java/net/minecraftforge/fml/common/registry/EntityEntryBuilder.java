// Stand-in for Forge 14.23 (the host, not rebuilt): builds an entity type for Forge's registry.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

/**
 * Chained calls collect settings that build() copies onto a new EntityEntry, keeping the network
 * id and tracker values in its fields; an egg is made if egg() was called.
 */
public final class EntityEntryBuilder<E extends Entity> {
	private Class<? extends E> entity;
	private ResourceLocation id;
	private int network;
	private String name;
	private int trackingRange;
	private int trackingFrequency;
	private boolean trackingVelocity;
	private boolean hasEgg;
	private int primaryColor;
	private int secondaryColor;

	public static <E extends Entity> EntityEntryBuilder<E> create() {
		return new EntityEntryBuilder<>();
	}

	public EntityEntryBuilder<E> entity(Class<? extends E> entity) {
		this.entity = entity;
		return this;
	}

	public EntityEntryBuilder<E> id(ResourceLocation id, int network) {
		this.id = id;
		this.network = network;
		return this;
	}

	public EntityEntryBuilder<E> name(String name) {
		this.name = name;
		return this;
	}

	public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) {
		this.trackingRange = range;
		this.trackingFrequency = updateFrequency;
		this.trackingVelocity = sendVelocityUpdates;
		return this;
	}

	public EntityEntryBuilder<E> egg(int primary, int secondary) {
		this.hasEgg = true;
		this.primaryColor = primary;
		this.secondaryColor = secondary;
		return this;
	}

	public EntityEntry build() {
		EntityEntry entry = new EntityEntry(this.entity, this.name).setRegistryName(this.id);
		entry.networkId = this.network;
		entry.trackingRange = this.trackingRange;
		entry.updateFrequency = this.trackingFrequency;
		entry.sendsVelocityUpdates = this.trackingVelocity;
		if (this.hasEgg)
			entry.setEgg(new EntityList.EntityEggInfo(this.id, this.primaryColor, this.secondaryColor));
		return entry;
	}
}
