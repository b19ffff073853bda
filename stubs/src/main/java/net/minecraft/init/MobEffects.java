// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): the vanilla potion effects the mod gives.
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * Each effect here is a new Potion outside any registry, whereas Minecraft looks these up in
 * Potion's registry and throws on an unknown name.
 */
public class MobEffects {
	public static final Potion field_76424_c = new Potion("effect.moveSpeed");
	public static final Potion field_76421_d = new Potion("effect.moveSlowdown");
	public static final Potion field_76420_g = new Potion("effect.damageBoost");
	public static final Potion field_76431_k = new Potion("effect.confusion");
	public static final Potion field_76428_l = new Potion("effect.regeneration");
	public static final Potion field_76429_m = new Potion("effect.resistance");
	public static final Potion field_76440_q = new Potion("effect.blindness");
	public static final Potion field_76438_s = new Potion("effect.hunger");
	public static final Potion field_82731_v = new Potion("effect.wither");
}
