/*
 * Checks the mod's registrations. It covers entity entries with their network settings, spawn eggs
 * and renderers, and the darkye and arrow entries in detail. It also checks five sounds, biome
 * spawn lists read through the console, and the dungeon mob table.
 */
package welverio.drinescraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import welverio.drinescraft.entity.EntityUnwitheredDrines;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.ForgeRegistries;

public class RegistrationTest {
	@Test
	public void entityEntriesCarryTheirIdsTrackersAndEggsAndEachHasARenderer() {
		int entries = 0;
		int eggs = 0;
		// Every entry, living or not, must have a renderer; the loop also counts 54 entries, 32 of
		// them with eggs.
		for (EntityEntry entry : ForgeRegistries.ENTITIES) {
			++entries;
			eggs += entry.getEgg() == null ? 0 : 1;
			assertNotNull(entry.getRegistryName().toString(), Game.GAME.renderManager.field_78729_o.get(entry.getEntityClass()));
		}
		assertEquals(54, entries);
		assertEquals(32, eggs);
		EntityEntry darkye = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("drinescraft", "darkye"));
		// Darkye's entry fields are joined in one string: name, network id 41, tracking range 64,
		// update frequency 3 and velocity updates on.
		assertEquals("darkye 41 64 3 true", darkye.getName() + " " + darkye.networkId + " " + darkye.trackingRange + " " + darkye.updateFrequency + " "
				+ darkye.sendsVelocityUpdates);
		// Only the low 24 bits of each egg colour are compared, so the top byte does not matter:
		// 0x000000 and 0xc96b0e.
		assertEquals(0x000000, darkye.getEgg().field_75611_b & 0xffffff);
		assertEquals(0xc96b0e, darkye.getEgg().field_75612_c & 0xffffff);
		EntityEntry arrow = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("drinescraft", "entitybulletunwithered_drines"));
		assertEquals(EntityUnwitheredDrines.EntityArrowCustom.class, arrow.getEntityClass());
		// The arrow entry uses network id 106 and is updated every tick.
		assertEquals("106 1", arrow.networkId + " " + arrow.updateFrequency);
		for (String sound : new String[]{"darkye_idle", "darkye_damage", "darkye_death", "seuze_laugh", "sampleperson_laugh"})
			assertNotNull(sound, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("drinescraft", sound)));
	}

	@Test
	public void spawnsLandInTheirBiomesWithWeightGroupAndCategory() {
		// Spawn lists come from console output, with one line per entry giving category, entity,
		// weight and group size.
		String hell = Game.run("spawns hell");
		assertTrue(hell, hell.contains("MONSTER drinescraft:brute_skar, weight 2, group 1 to 1\n"));
		assertTrue(hell, hell.contains("MONSTER drinescraft:darkye, weight 1, group 1 to 1\n"));
		String plains = Game.run("spawns plains");
		assertTrue(plains, plains.contains("CREATURE drinescraft:burnt_drinette, weight 2, group 1 to 1\n"));
		// burnt_ mobs may spawn in plains as CREATURE but must not appear there as MONSTER.
		assertTrue(plains, !plains.contains("MONSTER drinescraft:burnt_"));
		Map<ResourceLocation, Integer> dungeon = new LinkedHashMap<>();
		for (String mob : new String[]{"zombie_drinette", "zombie_aleinaldo", "dried_aleinaldo", "zombie_skar", "unwithered_skar", "unwithered_drines",
				"zombie_drines"})
			dungeon.put(new ResourceLocation("drinescraft", mob), 180);
		// Exactly these seven mobs, each at weight 180, must make up the dungeon table.
		assertEquals(dungeon, DungeonHooks.dungeonMobs);
	}
}
