// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): the world as a list of entities and a tick. It
// records the weather effects, explosions and particles the mod asks for, so that they can be listed; it
// has no blocks, no physics and draws nothing.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumParticleTypes;

public class World {
	public final boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final List<Entity> field_73007_j = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<String> particles = new ArrayList<>();
	// Stands in for the entity tracker: each tracked entity and the player tracking it.
	public final Map<Entity, EntityPlayerMP> tracked = new LinkedHashMap<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	/**
	 * Always succeeds here; vanilla refuses when the chunk is not loaded.
	 */
	public boolean func_72838_d(Entity entity) {
		if (entity instanceof EntityPlayer)
			this.field_73010_i.add((EntityPlayer) entity);
		this.field_72996_f.add(entity);
		return true;
	}

	public boolean func_72942_c(Entity entity) {
		this.field_73007_j.add(entity);
		return true;
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
		Explosion explosion = new Explosion(this, exploder, x, y, z, strength, false, damagesTerrain);
		this.explosions.add(explosion);
		return explosion;
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
		this.particles.add(type.func_179346_b() + " at " + x + " " + y + " " + z);
	}

	public void func_72939_s() {
		// By index, as vanilla does, so that what spawns during the tick is ticked in it too.
		for (int i = 0; i < this.field_72996_f.size(); ++i) {
			Entity entity = this.field_72996_f.get(i);
			if (!entity.field_70128_L) {
				++entity.field_70173_aa;
				entity.func_70071_h_();
			}
		}
		for (Entity entity : new ArrayList<>(this.field_72996_f))
			if (entity.field_70128_L) {
				this.field_72996_f.remove(entity);
				this.field_73010_i.remove(entity);
				EntityPlayerMP player = this.tracked.remove(entity);
				if (player != null)
					entity.func_184203_c(player);
			}
	}
}
