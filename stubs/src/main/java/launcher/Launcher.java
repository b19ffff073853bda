// Stand-in launcher for the host (Minecraft 1.12.2 with Forge 14.23, which is not rebuilt). It does Forge's
// part in loading a mod and no more: it finds the @Mod class on the class path, as Forge scans the mods
// folder, sets its proxy for the client side (single player), fires pre-init, the registry events, init,
// post-init and server-starting in Forge's order, prints what was registered, then hands the world and the
// player to the console.
package launcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.ForgeRegistries;

public class Launcher {
	public final Object mod;
	public final World world = new World(false);
	public final EntityPlayerMP player = new EntityPlayerMP(this.world);
	public RenderManager renderManager;

	private Launcher(Object mod) {
		this.mod = mod;
		this.player.func_70012_b(0.0D, 64.0D, 0.0D, 0.0F, 0.0F);
		this.world.func_72838_d(this.player);
	}

	public static void main(String[] args) throws Exception {
		Launcher game = load(System.out);
		new Console(game, System.out).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public static Launcher load(PrintStream out) throws Exception {
		ASMDataTable asmData = scanClassPath();
		Set<ASMDataTable.ASMData> mods = asmData.getAll(Mod.class.getName());
		// Forge loads any number of mods side by side; this stub stops unless the class path holds
		// exactly one @Mod class.
		if (mods.size() != 1)
			throw new IllegalStateException("Expected one @Mod class on the class path, found " + mods.size());
		Class<?> modClass = Class.forName(mods.iterator().next().getClassName());
		for (Field field : modClass.getDeclaredFields())
			if (field.isAnnotationPresent(SidedProxy.class))
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		Object mod = modClass.newInstance();
		out.println("Loading mod " + modClass.getAnnotation(Mod.class).modid() + " (" + modClass.getName() + "), client side");
		fire(mod, new FMLPreInitializationEvent(asmData));
		// Forge posts a Register event for each of its registries, blocks among them; this stub
		// posts only items, sounds and entities, so a mod's handlers for other registries never
		// run.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(EntityEntry.class, ForgeRegistries.ENTITIES));
		fire(mod, new FMLInitializationEvent());
		fire(mod, new FMLPostInitializationEvent());
		Launcher game = new Launcher(mod);
		game.renderManager = new RenderManager(Minecraft.func_71410_x().field_71446_o);
		// In Forge this event fires when a server starts, not as a step of mod loading; here it
		// fires once, right after loading, for the one world.
		fire(mod, new FMLServerStartingEvent());
		game.report(out);
		return game;
	}

	// Forge reads the annotations of every class in the mods; the stand-in reads those of the class path's folders.
	private static ASMDataTable scanClassPath() throws IOException {
		ASMDataTable table = new ASMDataTable();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			Path root = Paths.get(entry);
			if (!Files.isDirectory(root))
				continue;
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList())) {
					String className = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
					try {
						for (Annotation annotation : Class.forName(className, false, Launcher.class.getClassLoader()).getDeclaredAnnotations())
							table.addASMData(annotation.annotationType().getName(), className);
					} catch (ClassNotFoundException | LinkageError e) {
						// Not loadable here (module-info, a class whose library is missing): Forge would skip it too.
					}
				}
			}
		}
		return table;
	}

	private static void fire(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
	}

	private void report(PrintStream out) throws ReflectiveOperationException {
		// The mod's element registry, in the order it sorted its elements.
		Object elements = this.mod.getClass().getField("elements").get(this.mod);
		List<?> sorted = (List<?>) elements.getClass().getMethod("getElements").invoke(elements);
		out.println("Elements in sort order (" + sorted.size() + "): " + sorted.stream().map(element -> element.getClass().getSimpleName())
				.collect(Collectors.joining(", ")));
		for (Item item : Item.field_150901_e)
			if (!item.getRegistryName().func_110624_b().equals("minecraft")) {
				out.print("Item " + item.getRegistryName() + ", creative tab " + item.func_77640_w().func_78013_b());
				out.println(", tab icon " + item.func_77640_w().func_78016_d().func_77973_b());
			}
		out.println("OBJ domains: " + String.join(", ", OBJLoader.INSTANCE.enabledDomains));
		for (SoundEvent sound : SoundEvent.field_187505_a)
			if (!sound.func_187503_a().func_110624_b().equals("minecraft"))
				out.println("Sound " + sound.getRegistryName());
		for (EntityEntry entry : ForgeRegistries.ENTITIES) {
			out.print("Entity " + entry.getRegistryName() + ", id " + entry.networkId + ", tracker " + entry.trackingRange + "/" + entry.updateFrequency + "/"
					+ entry.sendsVelocityUpdates);
			out.println(entry.getEgg() == null ? "" : String.format(", spawn egg #%06x #%06x", entry.getEgg().field_75611_b & 0xffffff,
					entry.getEgg().field_75612_c & 0xffffff));
		}
		out.println("Dungeon mobs: " + DungeonHooks.dungeonMobs);
		out.println("Renderers: " + this.renderManager.field_78729_o.size());
		out.println("Player #" + this.player.func_145782_y() + " at 0 64 0. Type help for the console's verbs.");
	}
}
