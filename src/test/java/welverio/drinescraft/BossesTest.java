/*
 * Exercises the boss mobs through the console. It covers boss-bar tracking and its health
 * percentage for darkye and fury_drines, darkye's landing explosion and the EntityShadowDrines its
 * kill brings, and the particles darkye and phantom_drinette give off on ticks. Game.reset before
 * each test clears entities, explosions, particles and boss bars, so list indexes and counts start
 * from zero.
 */
package welverio.drinescraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import welverio.drinescraft.entity.EntityShadowDrines;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.Explosion;

public class BossesTest {
	@Before
	public void reset() {
		Game.reset();
	}

	@Test
	public void bossesShowABarToATrackingPlayerThatFollowsTheirHealth() {
		for (String boss : new String[]{"darkye", "fury_drines"}) {
			// The per-method reset runs only once per test, so the loop resets again to keep each
			// boss's bar the only one, at index 0.
			Game.reset();
			Entity mob = Game.summon(boss);
			Game.run("track " + Game.id(mob), "hurt " + Game.id(mob) + " 50 player");
			// Straight after the hit the bar still reads full; only the list after a tick shows
			// darkye at 150 of 200, that is 75%.
			assertEquals(1.0F, Game.GAME.player.bossBars.get(0).func_186738_f(), 0.0F);
			String listed = Game.run("tick", "list");
			assertTrue(listed, listed.contains("Boss bar " + boss + " " + (boss.equals("darkye") ? 75 : 83) + "%\n"));
			// Tracking the same id a second time removes the bar.
			Game.run("track " + Game.id(mob));
			assertTrue(Game.GAME.player.bossBars.isEmpty());
			// A 1000-point hit kills the boss, and after a tick no bar remains.
			Game.run("track " + Game.id(mob), "hurt " + Game.id(mob) + " 1000 player", "tick");
			assertTrue(boss, Game.GAME.player.bossBars.isEmpty());
		}
	}

	@Test
	public void darkyeExplodesOnLandingSummonsShadowDrinesOnAKillAndSmokes() {
		Entity darkye = Game.summon("darkye 1 64 1");
		Game.run("fall " + Game.id(darkye) + " 2");
		Explosion explosion = Game.WORLD.explosions.get(0);
		// A fall of 2 records one explosion whose fields are pinned as a single string, and the
		// landing leaves darkye's 200 health untouched.
		assertEquals("2.0 false 1.0 64.0", explosion.field_77280_f + " " + explosion.field_82755_b + " " + explosion.field_77284_b + " " + explosion.field_77285_c);
		assertEquals(200.0F, ((EntityLivingBase) darkye).func_110143_aJ(), 0.0F);
		Entity mini = Game.summon("mini_drinette");
		Game.run("hurt " + Game.id(mini) + " 15 generic", "attack " + Game.id(darkye) + " " + Game.id(mini));
		assertEquals(1, Game.WORLD.field_72996_f.stream().filter(entity -> entity instanceof EntityShadowDrines.EntityCustom).count());
		Game.run("tick 3");
		// Three ticks give three largesmoke particles at 1.5 65.0 1.5, the summon spot 1 64 1
		// shifted by 0.5, 1 and 0.5; phantom_drinette's cloud below shows the same shift from 0 70
		// 0.
		assertEquals("[largesmoke at 1.5 65.0 1.5, largesmoke at 1.5 65.0 1.5, largesmoke at 1.5 65.0 1.5]", Game.WORLD.particles.toString());
		Game.reset();
		Game.summon("phantom_drinette 0 70 0");
		Game.run("tick");
		assertEquals("[cloud at 0.5 71.0 0.5]", Game.WORLD.particles.toString());
	}
}
