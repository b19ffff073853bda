// Stand-in console of the launcher (the host, Minecraft 1.12.2 with Forge, is not rebuilt): one line at a
// time, it acts as the game and the player would on the stand-in world.
package launcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Console {
	private static final String HELP = "summon <name> [x y z] | tick [n] | touch <id> | use <id> [item] | hurt <id> <amount> [player|arrow|potion|fall|fire|"
			+ "lightning|cactus|drown|generic] | lightning <id> | fall <id> <distance> | attack <id> [target id] | track <id> | list | spawns <biome> | "
			+ "render <name> | quit";
	private final Launcher game;
	private final World world;
	private final PrintStream out;

	public Console(Launcher game, PrintStream out) {
		this.game = game;
		this.world = game.world;
		this.out = out;
	}

	public void run(BufferedReader in) throws IOException {
		this.out.print("> ");
		for (String line = in.readLine(); line != null && execute(line); line = in.readLine())
			this.out.print("> ");
	}

	/** Carries out one console line; false once the line is quit. */
	public boolean execute(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
				case "":
					break;
				case "quit":
					return false;
				case "summon":
					summon(words);
					break;
				case "tick":
					int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
					// Each tick here only updates entities; a Minecraft server tick also runs
					// weather, block ticks and mob spawning.
					for (int i = 0; i < ticks; ++i)
						this.world.func_72939_s();
					this.out.println("Ticked " + ticks + " times");
					break;
				case "touch":
					entity(words[1]).func_70100_b_(this.game.player);
					this.out.println(describe(this.game.player));
					break;
				case "use":
					use(entity(words[1]), words.length > 2 ? find(Item.field_150901_e, words[2], "item") : null);
					break;
				case "hurt":
					hurt(entity(words[1]), Float.parseFloat(words[2]), words.length > 3 ? words[3] : "generic");
					break;
				case "lightning":
					lightning(entity(words[1]));
					break;
				case "fall":
					fall(entity(words[1]), Float.parseFloat(words[2]));
					break;
				case "attack":
					attack(entity(words[1]), words.length > 2 ? entity(words[2]) : this.game.player);
					break;
				case "track":
					track(entity(words[1]));
					break;
				case "list":
					list();
					break;
				case "spawns":
					spawns(words[1]);
					break;
				case "render":
					render(find(ForgeRegistries.ENTITIES, words[1], "entity"));
					break;
				case "help":
					this.out.println(HELP);
					break;
				default:
					this.out.println("Unknown verb " + words[0] + ": " + HELP);
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			this.out.println("Too few words: " + HELP);
		} catch (IllegalArgumentException e) {
			this.out.println(e.getMessage());
		}
		return true;
	}

	private void summon(String[] words) {
		Entity entity = EntityList.func_188429_b(find(ForgeRegistries.ENTITIES, words[1], "entity").getRegistryName(), this.world);
		Entity player = this.game.player;
		if (words.length > 4)
			entity.func_70012_b(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0.0F, 0.0F);
		else
			entity.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
		this.world.func_72838_d(entity);
		if (entity instanceof EntityLiving)
			((EntityLiving) entity).func_180482_a(new DifficultyInstance(), null);
		this.out.println("Summoned " + describe(entity));
		if (entity instanceof EntityLiving) {
			EntityLiving living = (EntityLiving) entity;
			this.out.println("  xp " + living.field_70728_aV + (living.func_70045_F() ? ", fire immune" : "") + (living.func_104002_bU() ? ", persistent" : "")
					+ ", " + living.func_70668_bt() + ", navigator "
					+ living.func_70661_as().getClass().getSimpleName() + ", move helper " + living.func_70605_aq().getClass().getSimpleName());
			this.out.println("  attributes: " + living.func_110140_aT().func_111146_a().stream()
					.map(attribute -> attribute.func_111123_a().func_111108_a() + " " + attribute.func_111126_e()).collect(Collectors.joining(", ")));
			this.out.println("  tasks: " + tasks(living.field_70714_bg));
			this.out.println("  target tasks: " + tasks(living.field_70715_bh));
		}
	}

	private void use(Entity entity, Item item) {
		this.game.player.func_184611_a(EnumHand.MAIN_HAND, item == null ? ItemStack.field_190927_a : new ItemStack(item));
		boolean handled = entity.func_184230_a(this.game.player, EnumHand.MAIN_HAND);
		this.out.println((handled ? "Handled: " : "Not handled: ") + describe(this.game.player));
	}

	private void hurt(Entity entity, float amount, String source) {
		boolean taken = entity.func_70097_a(damageSource(source), amount);
		this.out.println((taken ? "Hurt: " : "Refused: ") + describe(entity));
	}

	private DamageSource damageSource(String source) {
		switch (source) {
			case "player":
				return DamageSource.func_76365_a(this.game.player);
			case "arrow":
				return DamageSource.func_76353_a(new EntityTippedArrow(this.world, this.game.player), this.game.player);
			case "potion":
				return DamageSource.func_76354_b(new EntityPotion(this.world), this.game.player);
			case "fall":
				return DamageSource.field_76379_h;
			case "fire":
				return DamageSource.field_76370_b;
			case "lightning":
				return DamageSource.field_180137_b;
			case "cactus":
				return DamageSource.field_76367_g;
			case "drown":
				return DamageSource.field_76369_e;
			case "generic":
				return DamageSource.field_76377_j;
			default:
				throw new IllegalArgumentException("Unknown damage source " + source + ": " + HELP);
		}
	}

	private void lightning(Entity entity) {
		EntityLightningBolt bolt = new EntityLightningBolt(this.world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, false);
		this.world.func_72942_c(bolt);
		// In Minecraft the bolt strikes the entities near it during its own update; here only this
		// entity is struck, at once, and the bolt just joins the weather list.
		entity.func_70077_a(bolt);
		this.out.println("Struck: " + describe(entity));
	}

	// As Entity.move does tick by tick: the fall builds up in the air, then the landing calls updateFallState on
	// the ground. It is protected, as in Minecraft, so it is reached as the engine's own code would.
	private void fall(Entity entity, float distance) {
		try {
			Method updateFallState = Entity.class.getDeclaredMethod("func_184231_a", double.class, boolean.class, IBlockState.class, BlockPos.class);
			updateFallState.setAccessible(true);
			updateFallState.invoke(entity, (double) -distance, false, null, null);
			updateFallState.invoke(entity, 0.0D, true, null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		this.out.println("Landed: " + describe(entity));
	}

	private void attack(Entity attacker, Entity target) {
		// Minecraft's EntityAIAttackRanged passes the distance to the target over the attack
		// range, clamped from 0.1 to 1; the fixed 1.0 here shoots as from full range.
		if (attacker instanceof IRangedAttackMob && target instanceof EntityLivingBase) {
			((IRangedAttackMob) attacker).func_82196_d((EntityLivingBase) target, 1.0F);
			this.out.println("#" + attacker.func_145782_y() + " shoots at " + describe(target));
		} else if (attacker instanceof EntityLivingBase) {
			boolean hit = ((EntityLivingBase) attacker).func_70652_k(target);
			this.out.println("#" + attacker.func_145782_y() + (hit ? " strikes " : " strikes without effect ") + describe(target));
		} else {
			throw new IllegalArgumentException("#" + attacker.func_145782_y() + " cannot attack");
		}
	}

	private void track(Entity entity) {
		if (this.world.tracked.remove(entity) != null) {
			entity.func_184203_c(this.game.player);
			this.out.println("The player leaves the tracking range of #" + entity.func_145782_y());
		} else {
			this.world.tracked.put(entity, this.game.player);
			// In Minecraft the entity tracker adds and removes watching players as they move; here
			// each track call flips the player in or out of range.
			entity.func_184178_b(this.game.player);
			this.out.println("The player comes into the tracking range of #" + entity.func_145782_y());
		}
	}

	private void list() {
		for (Entity entity : this.world.field_72996_f)
			this.out.println(describe(entity));
		for (BossInfoServer bar : this.game.player.bossBars)
			this.out.println("Boss bar " + bar.func_186744_e().func_150260_c() + " " + Math.round(bar.func_186738_f() * 100) + "%");
		for (Entity weather : this.world.field_73007_j)
			this.out.println("Lightning at " + position(weather) + (((EntityLightningBolt) weather).field_184529_d ? ", only an effect" : ""));
		for (Explosion explosion : this.world.explosions)
			this.out.println("Explosion of strength " + explosion.field_77280_f + " at " + explosion.field_77284_b + " " + explosion.field_77285_c + " "
					+ explosion.field_77282_d + (explosion.field_82755_b ? ", breaking blocks" : ", breaking no blocks"));
		Map<String, Long> particles = this.world.particles.stream().collect(Collectors.groupingBy(particle -> particle, LinkedHashMap::new, Collectors.counting()));
		particles.forEach((particle, count) -> this.out.println("Particle " + particle + " x " + count));
	}

	private void spawns(String name) {
		Biome biome = Biome.field_185377_q.func_82594_a(new ResourceLocation(name));
		if (biome == null)
			throw new IllegalArgumentException("Unknown biome " + name);
		for (EnumCreatureType type : EnumCreatureType.values())
			for (Biome.SpawnListEntry entry : biome.func_76747_a(type))
				this.out.println(type + " " + name(entry.field_76300_b) + ", weight " + entry.field_76292_a + ", group " + entry.field_76301_c + " to "
						+ entry.field_76299_d);
	}

	private void render(EntityEntry entry) {
		Entity entity = entry.newInstance(this.world);
		Render<Entity> render = this.game.renderManager.func_78713_a(entity);
		if (render == null)
			throw new IllegalArgumentException("No renderer for " + entry.getRegistryName());
		ModelBase model = render instanceof RenderLivingBase ? ((RenderLivingBase<?>) render).func_177087_b() : null;
		if (model != null)
			model.field_78092_r.forEach(part -> part.timesRendered = 0);
		// Minecraft passes the camera-relative position and the frame's partial tick; here both
		// are fixed at zero.
		render.func_76986_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		if (model == null) {
			this.out.println(entry.getRegistryName() + " renders as the item " + Minecraft.func_71410_x().func_175599_af().lastRendered);
			return;
		}
		TextureManager textures = this.game.renderManager.field_78724_e;
		int rendered = 0;
		int boxes = 0;
		for (ModelRenderer part : model.field_78092_r) {
			rendered += part.timesRendered > 0 ? 1 : 0;
			boxes += part.timesRendered * part.field_78804_l.size();
		}
		this.out.println(entry.getRegistryName() + " renders " + model.getClass().getSimpleName() + " (" + model.field_78090_t + "x" + model.field_78089_u
				+ "): " + rendered + " of " + model.field_78092_r.size() + " parts, " + boxes + " boxes; texture " + textures.bound
				+ (textures.boundFound ? " found on the class path" : " missing from the class path"));
	}

	private Entity entity(String id) {
		for (Entity entity : this.world.field_72996_f)
			if (String.valueOf(entity.func_145782_y()).equals(id.replace("#", "")))
				return entity;
		throw new IllegalArgumentException("No entity #" + id.replace("#", "") + " in the world");
	}

	private static <T extends IForgeRegistryEntry<T>> T find(Iterable<T> registry, String name, String kind) {
		for (T value : registry)
			if (value.getRegistryName().toString().equals(name) || value.getRegistryName().func_110623_a().equals(name))
				return value;
		throw new IllegalArgumentException("Unknown " + kind + " " + name);
	}

	private static String tasks(EntityAITasks tasks) {
		return tasks.field_75782_a.stream().map(entry -> entry.field_75731_b + " " + taskName(entry.field_75733_a.getClass()) + entry.field_75733_a.arguments
				.stream().map(Console::argument).collect(Collectors.joining(", ", "(", ")"))).collect(Collectors.joining(", "));
	}

	private static String taskName(Class<?> task) {
		return task.isAnonymousClass() ? task.getSuperclass().getSimpleName() : task.getSimpleName();
	}

	private static String argument(Object argument) {
		return argument instanceof Class ? name((Class<?>) argument) : String.valueOf(argument);
	}

	private static String name(Class<?> entityClass) {
		ResourceLocation key = Entity.class.isAssignableFrom(entityClass) ? EntityList.func_191306_a(entityClass.asSubclass(Entity.class)) : null;
		return key == null ? entityClass.getSimpleName() : key.toString();
	}

	private static String position(Entity entity) {
		return entity.field_70165_t + " " + entity.field_70163_u + " " + entity.field_70161_v;
	}

	private static String describe(Entity entity) {
		String name = entity instanceof EntityPlayer ? entity.func_70005_c_() : name(entity.getClass());
		StringBuilder text = new StringBuilder("#" + entity.func_145782_y() + " " + name);
		if (entity instanceof EntityItem)
			text.append(" ").append(((EntityItem) entity).func_92059_d());
		if (entity instanceof EntityLivingBase) {
			EntityLivingBase living = (EntityLivingBase) entity;
			text.append(" ").append(living.func_110143_aJ()).append("/").append(living.func_110138_aP());
			living.func_70651_bq().forEach(effect -> text.append(", ").append(effect));
		}
		if (entity.func_70027_ad())
			text.append(", burning");
		if (entity.func_189652_ae())
			text.append(", no gravity");
		if (entity.field_70128_L)
			text.append(", dead");
		return text.append(" at ").append(position(entity)).toString();
	}
}
