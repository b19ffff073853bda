// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): a potion effect that counts down its ticks.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
	private final Potion field_188420_b;
	private int field_76460_b;
	private final int field_76461_c;

	public PotionEffect(Potion potion, int duration, int amplifier) {
		this.field_188420_b = potion;
		this.field_76460_b = duration;
		this.field_76461_c = amplifier;
	}

	public Potion func_188419_a() {
		return this.field_188420_b;
	}

	public int func_76459_b() {
		return this.field_76460_b;
	}

	/**
	 * Only counts down in this stub; Minecraft's version also applies the effect to the entity on
	 * the ticks its potion is ready.
	 */
	public boolean func_76455_a(EntityLivingBase entity) {
		return --this.field_76460_b > 0;
	}

	@Override
	public String toString() {
		return this.field_188420_b.func_76393_a() + " x " + (this.field_76461_c + 1) + ", " + this.field_76460_b + " ticks";
	}
}
