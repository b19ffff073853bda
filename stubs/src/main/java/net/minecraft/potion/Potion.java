// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): a kind of potion effect.
package net.minecraft.potion;

public class Potion {
	private final String field_76416_I;

	public Potion(String name) {
		this.field_76416_I = name;
	}

	public String func_76393_a() {
		return this.field_76416_I;
	}
}
