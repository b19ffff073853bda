package welverio.drinescraft;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import launcher.Console;
import launcher.Launcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.world.World;

/**
 * The mod loaded once for all tests, by the launcher's own loading code, and acted on through its console.
 */
final class Game {
	static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
	static final String STARTUP;
	static final Launcher GAME;
	static final World WORLD;
	private static final Console CONSOLE;

	static {
		try {
			GAME = Launcher.load(new PrintStream(OUTPUT, true, "UTF-8"));
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
		// This is read before the console shares OUTPUT, so STARTUP holds only the loading text.
		STARTUP = output();
		WORLD = GAME.world;
		// The console writes to the same buffer, so run returns loader and console output
		// together.
		CONSOLE = new Console(GAME, new PrintStream(OUTPUT, true));
	}

	private Game() {
	}

	/** Runs console lines and returns what they printed. */
	static String run(String... lines) {
		for (String line : lines)
			CONSOLE.execute(line);
		return output();
	}

	/** Summons as the console does and returns the new entity. */
	static Entity summon(String nameAndPosition) {
		run("summon " + nameAndPosition);
		return newest();
	}

	/**
	 * This relies on the console adding new entities at the end of the list.
	 */
	static Entity newest() {
		List<Entity> entities = WORLD.field_72996_f;
		return entities.get(entities.size() - 1);
	}

	static String id(Entity entity) {
		return String.valueOf(entity.func_145782_y());
	}

	/**
	 * Throws on a second match as well as on no match, so callers get exactly one entity.
	 */
	static <T> T only(Class<T> type) {
		return WORLD.field_72996_f.stream().filter(type::isInstance).map(type::cast).reduce((a, b) -> {
			throw new AssertionError("more than one " + type.getSimpleName());
		}).orElseThrow(() -> new AssertionError("no " + type.getSimpleName()));
	}

	static EntityAIBase task(EntityAITasks tasks, int priority) {
		// Throws NoSuchElementException when no task has this priority.
		return tasks.field_75782_a.stream().filter(entry -> entry.field_75731_b == priority).findFirst().get().field_75733_a;
	}

	/** Empties the world but for the player, whose health, effects and boss bars start afresh. */
	static void reset() {
		WORLD.field_72996_f.removeIf(entity -> entity != GAME.player);
		WORLD.field_73007_j.clear();
		WORLD.explosions.clear();
		WORLD.particles.clear();
		WORLD.tracked.clear();
		GAME.player.bossBars.clear();
		GAME.player.func_70651_bq().clear();
		GAME.player.func_70606_j(20.0F);
		// Throws away output left by an earlier test.
		output();
	}

	private static String output() {
		String text = new String(OUTPUT.toByteArray(), StandardCharsets.UTF_8);
		OUTPUT.reset();
		return text;
	}
}
