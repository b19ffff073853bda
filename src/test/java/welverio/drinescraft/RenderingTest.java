/*
 * Runs the console's render verb through Game.run for every registered entity and checks each
 * printed report, then checks sounds.json against the .ogg files on the class path.
 */
package welverio.drinescraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import net.minecraft.entity.EntityLiving;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.ForgeRegistries;

public class RenderingTest {
	@Test
	public void everyRendererDrawsItsWholeModelWithATextureOnTheClassPath() {
		int rendered = 0;
		for (EntityEntry entry : ForgeRegistries.ENTITIES) {
			String output = Game.run("render " + entry.getName());
			if (EntityLiving.class.isAssignableFrom(entry.getEntityClass())) {
				Matcher parts = Pattern.compile(" \\(64x128\\): (\\d+) of (\\d+) parts, \\d+ boxes; texture drinescraft:textures/\\w+\\.png found on the class "
						+ "path\n").matcher(output);
				assertTrue(output, parts.find());
				// Group 1 counts the parts drawn and group 2 the parts the model holds, so "12 of
				// 12 parts" passes and "11 of 12" fails because one part was never visited.
				assertEquals(output, parts.group(2), parts.group(1));
				++rendered;
			} else {
				// Entries that are not living mobs must draw as a single arrow item, which is how
				// the console reports a renderer without a model.
				assertEquals(entry.getRegistryName() + " renders as the item 1 x minecraft:arrow\n", output);
			}
		}
		assertEquals(52, rendered);
	}

	@Test
	public void soundsJsonNamesEachModSoundWithAFileThatExists() {
		InputStream json = getClass().getResourceAsStream("/assets/drinescraft/sounds.json");
		// The \A delimiter reads the whole stream as one token; a missing sounds.json gives null
		// and the Scanner throws before any assertion runs.
		String text = new Scanner(json, "UTF-8").useDelimiter("\\A").next();
		for (String sound : new String[]{"darkye_idle", "darkye_damage", "darkye_death", "seuze_laugh", "sampleperson_laugh"}) {
			assertTrue(sound, text.contains("\"" + sound + "\""));
			assertNotNull(sound, getClass().getResource("/assets/drinescraft/sounds/" + sound + ".ogg"));
		}
		Matcher names = Pattern.compile("\"drinescraft:(\\w+)\"").matcher(text);
		while (names.find())
			assertNotNull(names.group(1), getClass().getResource("/assets/drinescraft/sounds/" + names.group(1) + ".ogg"));
	}
}
