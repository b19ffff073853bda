// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): the particles the mod shows.
package net.minecraft.util;

public enum EnumParticleTypes {
	SMOKE_LARGE("largesmoke"), CLOUD("cloud");

	private final String field_179369_Q;

	EnumParticleTypes(String particleName) {
		this.field_179369_Q = particleName;
	}

	public String func_179346_b() {
		return this.field_179369_Q;
	}
}
