// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): what an entity is hurt by. Vanilla's entity
// sources (EntityDamageSource, EntityDamageSourceIndirect) are folded into this class.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;

/**
 * Only the fire flag is kept here; Minecraft also marks several of these sources, and indirect
 * magic, as bypassing armor.
 */
public class DamageSource {
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76361_j();
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public final String field_76373_n;
	private boolean field_76378_k;
	private Entity immediateSource;
	private Entity trueSource;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	private static DamageSource caused(String damageType, Entity immediateSource, Entity trueSource) {
		DamageSource source = new DamageSource(damageType);
		source.immediateSource = immediateSource;
		source.trueSource = trueSource;
		return source;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob) {
		return caused("mob", mob, mob);
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return caused("player", player, player);
	}

	/**
	 * Unlike Minecraft, this stub does not mark the arrow source as a projectile.
	 */
	public static DamageSource func_76353_a(EntityArrow arrow, Entity shooter) {
		return caused("arrow", arrow, shooter);
	}

	public static DamageSource func_76354_b(Entity potion, Entity thrower) {
		return caused("indirectMagic", potion, thrower);
	}

	public Entity func_76364_f() {
		return this.immediateSource;
	}

	public Entity func_76346_g() {
		return this.trueSource;
	}

	protected DamageSource func_76361_j() {
		this.field_76378_k = true;
		return this;
	}

	public boolean func_76347_k() {
		return this.field_76378_k;
	}
}
