// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): a sound by name. The registry holds the vanilla
// sounds the mod asks for; an unknown name gives null, as in Minecraft.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();
	private final ResourceLocation field_187506_b;

	public SoundEvent(ResourceLocation soundName) {
		this.field_187506_b = soundName;
	}

	static {
		String[] mobs = {"blaze", "creeper", "elder_guardian", "endermen", "ghast", "guardian", "husk", "player", "rabbit", "shulker",
				"skeleton", "wither", "wither_skeleton"};
		for (String mob : mobs)
			for (String sound : new String[]{"ambient", "hurt", "death"})
				func_187502_a("entity." + mob + "." + sound);
		func_187502_a("entity.ghast.scream");
		func_187502_a("entity.parrot.imitate.husk");
	}

	private static void func_187502_a(String name) {
		ResourceLocation location = new ResourceLocation(name);
		field_187505_a.func_82595_a(location, new SoundEvent(location));
	}

	public ResourceLocation func_187503_a() {
		return this.field_187506_b;
	}
}
