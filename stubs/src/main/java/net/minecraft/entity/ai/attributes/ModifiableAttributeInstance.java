// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): an attribute value; no modifiers, so the value
// is the base value.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute field_111136_b;
	private double field_111139_h;

	public ModifiableAttributeInstance(IAttribute attribute) {
		this.field_111136_b = attribute;
		this.field_111139_h = attribute.func_111110_b();
	}

	@Override
	public IAttribute func_111123_a() {
		return this.field_111136_b;
	}

	@Override
	public void func_111128_a(double baseValue) {
		this.field_111139_h = baseValue;
	}

	@Override
	public double func_111126_e() {
		// Minecraft adds modifiers and clamps; this gives the base.
		return this.field_111139_h;
	}
}
