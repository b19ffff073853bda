/*
 * Summons mobs through the console and checks their stats, AI, damage handling, death drops,
 * ranged and melee attacks, and flight. Each test starts from Game.reset, so the player is back at
 * 20 health. Mobs are looked up by id, or with Game.only, which fails unless exactly one entity of
 * a type exists.
 */
package welverio.drinescraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import welverio.drinescraft.entity.EntityUnwitheredDrines;
import welverio.drinescraft.entity.EntityUnwitheredSkar;
import welverio.drinescraft.item.ItemFriendFollow;
import welverio.drinescraft.item.ItemMiniFollow;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.ForgeRegistries;

public class MobsTest {
	@Before
	public void reset() {
		Game.reset();
	}

	@Test
	public void summonedMobsCarryTheirAttributesAndTheTemptItems() {
		EntityLiving darkye = (EntityLiving) Game.summon("darkye");
		assertEquals(200.0F, darkye.func_110143_aJ(), 0.0F);
		// Darkye's field_188791_g reads 25 and its field_111264_e reads 8; the 8 is what melee
		// test sees as the player's drop from 20 to 12.
		assertEquals(25.0D, darkye.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e(), 0.0D);
		assertEquals(8.0D, darkye.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0.0D);
		assertEquals(100, darkye.field_70728_aV);
		assertTrue(darkye.func_70045_F());
		assertFalse(darkye.func_104002_bU());
		// fury_drines differs from darkye in func_104002_bU.
		assertTrue(((EntityLiving) Game.summon("fury_drines")).func_104002_bU());
		int tempted = 0;
		// Every registered living entity is summoned once and every EntityAITempt task on it is
		// counted. The task's second argument must be ItemMiniFollow.block for names starting with
		// mini_ and ItemFriendFollow.block for all others.
		for (EntityEntry entry : ForgeRegistries.ENTITIES) {
			if (!EntityLiving.class.isAssignableFrom(entry.getEntityClass()))
				continue;
			for (EntityAITasks.EntityAITaskEntry task : ((EntityLiving) Game.summon(entry.getName())).field_70714_bg.field_75782_a)
				if (task.field_75733_a instanceof EntityAITempt) {
					++tempted;
					assertSame(entry.getName(), entry.getName().startsWith("mini_") ? ItemMiniFollow.block : ItemFriendFollow.block,
							task.field_75733_a.arguments.get(1));
				}
		}
		// The tempt task total across all living entries is fixed at 21, so adding or removing a
		// tempting mob changes it.
		assertEquals(21, tempted);
	}

	@Test
	public void eachFileRefusesItsOwnDamageAndOtherDamageLands() {
		// Each call lists sources a mob refuses and sources that hurt it; sources missing from
		// both lists go unchecked for that mob.
		assertRefuses("darkye", "arrow potion fall cactus drown lightning fire", "player generic");
		assertRefuses("shadow_drines", "player arrow potion fall cactus drown lightning", "generic");
		assertRefuses("phantom_drinette", "arrow fall lightning", "player potion cactus drown");
		assertRefuses("killer_drone_n", "arrow fall", "player potion cactus lightning");
		assertRefuses("dr_1n_3tt_3", "fall", "player arrow potion drown");
		assertRefuses("brute_skar", "arrow", "player potion fall cactus lightning");
		assertRefuses("mini_drines", "", "player arrow potion fall cactus drown lightning fire");
	}

	/**
	 * Each source hits a freshly summoned mob for 1 point, and only the start of the console reply
	 * is checked. Splitting an empty refused string yields one empty token, which the isEmpty
	 * guard skips; the landing string has no such guard, so it must not be empty.
	 */
	private static void assertRefuses(String mob, String refused, String landing) {
		for (String source : refused.split(" "))
			if (!source.isEmpty())
				assertTrue(mob + " " + source, Game.run("hurt " + Game.id(Game.summon(mob)) + " 1 " + source).startsWith("Refused"));
		for (String source : landing.split(" "))
			assertTrue(mob + " " + source, Game.run("hurt " + Game.id(Game.summon(mob)) + " 1 " + source).startsWith("Hurt"));
	}

	@Test
	public void atZeroHealthAMobDiesAndDropsItsItem() {
		Entity darkye = Game.summon("darkye 5 64 5");
		// 200 health minus 199 leaves 1, so darkye is still alive. The next point and a tick
		// remove it and leave exactly one item entity, dropped at its x of 5.
		Game.run("hurt " + Game.id(darkye) + " 199 player");
		assertFalse(darkye.field_70128_L);
		Game.run("hurt " + Game.id(darkye) + " 1 player", "tick");
		assertFalse(Game.WORLD.field_72996_f.contains(darkye));
		EntityItem drop = Game.only(EntityItem.class);
		assertSame(Items.field_151045_i, drop.func_92059_d().func_77973_b());
		assertEquals(5.0D, drop.field_70165_t, 0.0D);
	}

	@Test
	public void unwitheredMobsShootTheirOwnArrows() {
		Entity drines = Game.summon("unwithered_drines");
		Game.run("attack " + Game.id(drines));
		// Each arrow's field_70250_c must point back to the mob that shot it; the skar arrow must
		// also have a negative field_70181_x.
		assertSame(drines, Game.only(EntityUnwitheredDrines.EntityArrowCustom.class).field_70250_c);
		Entity skar = Game.summon("unwithered_skar");
		Game.run("attack " + Game.id(skar));
		EntityUnwitheredSkar.EntityArrowCustom arrow = Game.only(EntityUnwitheredSkar.EntityArrowCustom.class);
		assertSame(skar, arrow.field_70250_c);
		assertTrue(arrow.field_70181_x < 0.0D);
	}

	@Test
	public void meleeMobsStrikeWithTheirAttackDamage() {
		Game.run("attack " + Game.id(Game.summon("darkye")));
		// Darkye's attack takes the player from 20 to 12. Each creature below must take exactly 5,
		// from 20 to 15, with health reset before every attack.
		assertEquals(12.0F, Game.GAME.player.func_110143_aJ(), 0.0F);
		for (String creature : "burnt_aleinaldo burnt_drines burnt_drinette burnt_skar welverio mateus_aleinaldo sample_person rosanye_drinette seu_ze skar_zepanceta tari tarines tarinette".split(" ")) {
			Game.GAME.player.func_70606_j(20.0F);
			Game.run("attack " + Game.id(Game.summon(creature)));
			assertEquals(creature, 15.0F, Game.GAME.player.func_110143_aJ(), 0.0F);
		}
	}

	@Test
	public void killerDroneNFlies() {
		EntityLiving drone = (EntityLiving) Game.summon("killer_drone_n");
		// The flight checks are made only after one tick.
		Game.run("tick");
		assertTrue(drone.func_189652_ae());
		assertEquals(0.4D, drone.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111126_e(), 0.0D);
		assertTrue(drone.func_70661_as() instanceof PathNavigateFlying);
		// A 30-block fall must leave the drone at its full 80 of 80 health.
		String landed = Game.run("fall " + Game.id(drone) + " 30");
		assertTrue(landed, landed.startsWith("Landed: #" + Game.id(drone) + " drinescraft:killer_drone_n 80.0/80.0"));
	}
}
