// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): an attribute kind with a default value.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
	private final String field_111115_a;
	private final double field_111113_b;

	public RangedAttribute(String unlocalizedName, double defaultValue) {
		this.field_111115_a = unlocalizedName;
		this.field_111113_b = defaultValue;
	}

	@Override
	public String func_111108_a() {
		return this.field_111115_a;
	}

	@Override
	public double func_111110_b() {
		return this.field_111113_b;
	}
}
