/*
 * Drives the mod's procedures through the console and checks what they visibly do. It covers touch
 * effects, healing by minis, timed heals and speed, growth from rosanye_drinette to tarinette to
 * tari, the cure of burnt mobs, lightning conversions, and fury_drines' bolt and death. It also
 * checks death drops and procedures called directly with a dependency missing. Results are read
 * back as registry names of the entities other than the player and items, so each test relies on
 * Game.reset having left only the player.
 */
package welverio.drinescraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import welverio.drinescraft.procedure.ProcedureDarkyeFall;
import welverio.drinescraft.procedure.ProcedureRosanyeDrinetteToTarinette;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;

public class ProceduresTest {
	@Before
	public void reset() {
		Game.reset();
	}

	private static String name(Entity entity) {
		// Gives the registry path without its domain, for example tari.
		return EntityList.func_191301_a(entity).func_110623_a();
	}

	/** The one mob in the world besides the player. */
	private static String mob() {
		// Names are joined with spaces in world-list order, so several mobs appear in the order
		// they were added. Item entities are skipped so that drops never show up as mobs.
		return Game.WORLD.field_72996_f.stream().filter(entity -> entity != Game.GAME.player && !(entity instanceof EntityItem)).map(ProceduresTest::name)
				.collect(Collectors.joining(" "));
	}

	@Test
	public void touchingAMobGivesThePlayerItsEffect() {
		// Each case is mob names, a colon, then the effect text expected on the player. For
		// example, touching tari must print the player at 20.0/20.0 with effect.regeneration x 1,
		// 100 ticks.
		String[] cases = {"rosanye_drinette tari tarinette:effect.regeneration x 1, 100 ticks", "mateus_aleinaldo:effect.damageBoost x 1, 100 ticks",
				"skar_zepanceta:effect.moveSpeed x 1, 100 ticks", "welverio tarines:effect.resistance x 1, 100 ticks",
				"frost_drines:effect.moveSlowdown x 1, 100 ticks", "withered_drines withered_skar:effect.wither x 1, 100 ticks",
				"nightmare_drines nightmare_skar:effect.confusion x 1, 100 ticks", "dried_aleinaldo:effect.hunger x 1, 100 ticks",
				"shadow_drines:effect.blindness x 1, 60 ticks"};
		for (String mobsAndEffect : cases)
			for (String mob : mobsAndEffect.split(":")[0].split(" ")) {
				// Resetting per mob clears the previous effect from the player, so only the one
				// just given is printed.
				Game.reset();
				String touched = Game.run("touch " + Game.id(Game.summon(mob)));
				assertTrue(mob + ": " + touched, touched.startsWith("#0 Player 20.0/20.0, " + mobsAndEffect.split(":")[1] + " at"));
			}
		// These two mobs must leave the player burning rather than give a potion effect.
		for (String mob : new String[]{"fury_drines", "ignited_drines"}) {
			Game.reset();
			assertTrue(mob, Game.run("touch " + Game.id(Game.summon(mob))).contains(", burning at"));
		}
	}

	@Test
	public void rightClickingAMiniHealsThePlayer() {
		for (String mini : new String[]{"mini_drinette", "mini_aleinaldo", "mini_skar", "mini_drines"}) {
			// Health goes back to 10 before each mini, so every use must add exactly 2, reaching
			// 12.0/20.0.
			Game.GAME.player.func_70606_j(10.0F);
			String used = Game.run("use " + Game.id(Game.summon(mini)) + " mini_follow");
			assertTrue(mini + ": " + used, used.startsWith("Handled: #0 Player 12.0/20.0"));
		}
	}

	@Test
	public void idleMobsHealAndTarinesSpeedsItselfOnTheirTicks() {
		String[] mobs = {"welverio", "mateus_aleinaldo", "skar_zepanceta", "mini_drinette", "mini_aleinaldo", "mini_skar", "mini_drines", "tari"};
		// Each listed mob takes 5 generic damage. After 20 ticks only tari is above 15, while the
		// others reach 16 only on tick 100 and tari is then at 20.
		for (String mob : mobs)
			Game.run("hurt " + Game.id(Game.summon(mob)) + " 5 generic");
		EntityLivingBase tarines = (EntityLivingBase) Game.summon("tarines");
		Game.run("tick 20");
		assertEquals("tari", Game.WORLD.field_72996_f.stream().filter(entity -> entity instanceof EntityLivingBase && entity != Game.GAME.player
				&& ((EntityLivingBase) entity).func_110143_aJ() > 15.0F && entity != tarines).map(ProceduresTest::name).collect(Collectors.joining(" ")));
		// At 99 ticks tarines still has no effect; the 100th tick gives it moveSpeed for 100 ticks
		// and gives the others their heal.
		Game.run("tick 79");
		assertTrue(tarines.func_70651_bq().isEmpty());
		Game.run("tick");
		for (Entity entity : Game.WORLD.field_72996_f)
			if (entity != Game.GAME.player && entity != tarines)
				assertEquals(name(entity), name(entity).equals("tari") ? 20.0F : 16.0F, ((EntityLivingBase) entity).func_110143_aJ(), 0.0F);
		assertEquals("[effect.moveSpeed x 1, 100 ticks]", tarines.func_70651_bq().toString());
	}

	@Test
	public void rosanyeDrinetteGrowsIntoTarinetteAndThenTari() {
		Game.summon("rosanye_drinette 2 64 3");
		// 23999 ticks keep rosanye_drinette, and the 24000th converts it at x 2. The new tarinette
		// counts its own age from scratch, so another 24000 ticks reach tari, matching
		// ProcedureTarinettetoTari's bound.
		Game.run("tick 23999");
		assertEquals("rosanye_drinette", mob());
		Game.run("tick");
		assertEquals("tarinette", mob());
		assertEquals(2.0D, Game.newest().field_70165_t, 0.0D);
		Game.run("tick 24000");
		assertEquals("tari", mob());
	}

	@Test
	public void burntMobsAreCuredAfterTheirTime() {
		for (String family : new String[]{"aleinaldo", "drinette", "skar", "drines"})
			Game.summon("burnt_" + family);
		// 5999 ticks leave the four burnt mobs, and the 6000th cures each into its family's form
		// in summon order: aleinaldo to mateus_aleinaldo, drinette to rosanye_drinette, skar to
		// skar_zepanceta, and drines to welverio.
		Game.run("tick 5999");
		assertEquals("burnt_aleinaldo burnt_drinette burnt_skar burnt_drines", mob());
		Game.run("tick");
		assertEquals("mateus_aleinaldo rosanye_drinette skar_zepanceta welverio", mob());
	}

	@Test
	public void lightningTurnsMobsIntoTheirOtherForms() {
		// Each case is source:result. The strike is followed by one tick before the replacement is
		// checked.
		String[] cases = {"burnt_aleinaldo:brute_aleinaldo", "burnt_drinette:brute_drinette", "burnt_skar:brute_skar", "burnt_drines:brute_drines",
				"unwithered_skar:withered_skar", "unwithered_drines:withered_drines", "welverio:fury_drines"};
		for (String conversion : cases) {
			Game.reset();
			Game.run("lightning " + Game.id(Game.summon(conversion.split(":")[0])), "tick");
			assertEquals(conversion.split(":")[1], mob());
		}
	}

	@Test
	public void furyDrinesComesWithABoltAndLeavesDrinesEvandrinesBehind() {
		Entity fury = Game.summon("fury_drines 4 64 4");
		// Summoning fury_drines adds a bolt at its x of 4 as the first entry of field_73007_j,
		// which reset emptied.
		EntityLightningBolt bolt = (EntityLightningBolt) Game.WORLD.field_73007_j.get(0);
		assertTrue(bolt.field_184529_d);
		assertEquals(4.0D, bolt.field_70165_t, 0.0D);
		// 300 damage and a tick kill it, leaving welverio as the only mob.
		Game.run("hurt " + Game.id(fury) + " 300 player", "tick");
		assertEquals("welverio", mob());
	}

	@Test
	public void mobsDropTheirItemsOnDeath() {
		// Each case lists mobs and then, after =, one stack string that must be among their drops;
		// for example, withered_drines must drop 2 x minecraft:bone.
		String[] cases = {"brute_drinette brute_aleinaldo brute_skar brute_drines=1 x drinescraft:friend_follow",
				"impure_drinette impure_aleinaldo impure_skar impure_drines mini_drinette mini_aleinaldo mini_skar=1 x drinescraft:mini_follow",
				"mini_drines=1 x drinescraft:pet_drines", "zombie_drines zombie_drinette=2 x minecraft:rotten_flesh",
				"nightmare_drines nightmare_skar=1 x minecraft:ender_pearl", "withered_drines withered_skar=2 x minecraft:bone",
				"killer_drone_a killer_drone_d killer_drone_r killer_drone_s=2 x minecraft:redstone", "killer_drone_n=2 x minecraft:gunpowder"};
		for (String mobsAndDrop : cases)
			for (String mob : mobsAndDrop.split("=")[0].split(" ")) {
				Game.reset();
				Game.run("hurt " + Game.id(Game.summon(mob)) + " 1000 player");
				// Drops are gathered as stack strings in a set, so extra drops beside the expected
				// one do not fail the check.
				TreeSet<String> drops = Game.WORLD.field_72996_f.stream().filter(entity -> entity instanceof EntityItem)
						.map(entity -> ((EntityItem) entity).func_92059_d().toString()).collect(Collectors.toCollection(TreeSet::new));
				assertTrue(mob + ": " + drops, drops.contains(mobsAndDrop.split("=")[1]));
			}
	}

	@Test
	public void aProcedureMissingADependencySaysSoAndDoesNothing() {
		// System.err is swapped for a buffer so the procedures' messages can be compared, and it
		// is restored in finally even if an assertion fails.
		PrintStream err = System.err;
		ByteArrayOutputStream said = new ByteArrayOutputStream();
		System.setErr(new PrintStream(said, true));
		try {
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", 0);
			dependencies.put("y", 64);
			dependencies.put("z", 0);
			// With no world key, ProcedureDarkyeFall reports it and returns, so no explosion is
			// recorded.
			ProcedureDarkyeFall.executeProcedure(dependencies);
			Entity rosanye = Game.summon("rosanye_drinette");
			// The mob is aged to the 24000 bound and world is added, so only the missing entity
			// key stops the conversion and the mob stays alive.
			rosanye.field_70173_aa = 24000;
			dependencies.put("world", Game.WORLD);
			ProcedureRosanyeDrinetteToTarinette.executeProcedure(dependencies);
			assertFalse(rosanye.field_70128_L);
		} finally {
			System.setErr(err);
		}
		assertTrue(Game.WORLD.explosions.isEmpty());
		assertEquals("Failed to load dependency world for procedure ProcedureDarkyeFall!\n"
				+ "Failed to load dependency entity for procedure ProcedureRosanyeDrinetteToTarinette!\n", said.toString());
	}
}
