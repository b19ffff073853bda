// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): the attributes an entity has registered.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AbstractAttributeMap {
	protected final Map<IAttribute, IAttributeInstance> field_111154_a = new LinkedHashMap<>();

	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return this.field_111154_a.get(attribute);
	}

	public IAttributeInstance func_111150_b(IAttribute attribute) {
		// Minecraft rejects a repeated name; this checks the object.
		if (this.field_111154_a.containsKey(attribute))
			throw new IllegalArgumentException("Attribute is already registered!");
		IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
		this.field_111154_a.put(attribute, instance);
		return instance;
	}

	public Collection<IAttributeInstance> func_111146_a() {
		return this.field_111154_a.values();
	}
}
