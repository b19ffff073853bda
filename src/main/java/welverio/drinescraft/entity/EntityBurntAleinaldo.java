/*
 * Registers a humanoid creature mob for the drinescraft mod, adds it to the natural spawns of many
 * overworld biomes, and supplies its client renderer and box model. The outer element works in
 * three stages: initElements queues the entity entry, init adds spawns, and the client-only
 * preInit binds EntityCustom to a RenderLiving built on ModelMatheus_Aleinaldo. EntityCustom sets
 * up its AI, attributes and sounds, and passes its world position to two procedures, one on every
 * update and one when lightning strikes it. The model hangs the head, arms and legs off one root
 * renderer and swings them in setRotationAngles.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.item.ItemFriendFollow;
import welverio.drinescraft.procedure.ProcedureBurntAleinaldoCure;
import welverio.drinescraft.procedure.ProcedureBurntAleinaldoLightning;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsDrinescraftMod.ModElement.Tag
public class EntityBurntAleinaldo extends ElementsDrinescraftMod.ModElement {
	/**
	 * Network id registered together with the registry name in initElements, so it must stay
	 * unique among this mod's entities.
	 */
	public static final int ENTITYID = 31;
	public static final int ENTITYID_RANGED = 32;

	public EntityBurntAleinaldo(ElementsDrinescraftMod instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		// The entry is queued as a supplier rather than built here; tracker(64, 3, true) sends
		// updates to clients within 64 blocks every 3 ticks, including velocity.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("drinescraft", "burnt_aleinaldo"), ENTITYID).name("burnt_aleinaldo")
				.tracker(64, 3, true).egg(-12566464, -16777216).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each entry looks up a vanilla biome in the biome registry by its key name, so the names
		// must match those keys exactly, such as ice_flats.
		Biome[] spawnBiomes = {
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_mountains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island_shore")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills_with_trees")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_desert")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_ice_flats")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga_cold")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_redwood_taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_redwood_taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_extreme_hills_with_trees")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_savanna")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_savanna_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_mesa")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_mesa_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_mesa_clear_rock"))};
		// Weight 2 with a group size of 1 to 1 puts it in the passive CREATURE spawn pool of every
		// listed biome, where it spawns alone and competes with that pool's other entries by
		// weight.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Client-only, so the renderer and model classes are touched only where rendering exists, and
	 * the binding is in place before the init stage.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Shadow radius is 0.5; the anonymous subclass only supplies the texture, which is
			// read against the model's 64 by 128 texture size.
			return new RenderLiving(renderManager, new ModelMatheus_Aleinaldo(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("drinescraft:textures/burntaleinaldo_skin.png");
				}
			};
		});
	}
	/**
	 * The mob itself: a player-sized creature with 20 health that fights back once hurt, follows a
	 * player holding the tempt item, and hands its state to mod procedures on lightning and on
	 * every update.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// Hitbox 0.6 wide by 1.8 tall, the same as a player.
			func_70105_a(0.6f, 1.8f);
			// Zero means no experience drops on death; the next two lines leave fire immunity off
			// and keep AI enabled.
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers take precedence: when two tasks share a mutex, the smaller priority
			// wins, so the melee attack at 1 overrides watching, tempting and wandering.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			// Twenty watch tasks follow, one per entity class, each turning the head toward the
			// nearest entity of that class within 6 blocks; a lower-numbered one can take over
			// from a higher-numbered one.
			this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0f));
			this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityTari.EntityCustom.class, 6.0f));
			this.field_70714_bg
					.func_75776_a(4, new EntityAIWatchClosest(this, EntityMiniDrinette.EntityCustom.class, 6.0f));
			this.field_70714_bg
					.func_75776_a(5, new EntityAIWatchClosest(this, EntityBruteDrinette.EntityCustom.class, 6.0f));
			this.field_70714_bg
					.func_75776_a(6, new EntityAIWatchClosest(this, EntityBurntDrinette.EntityCustom.class, 6.0f));
			this.field_70714_bg
					.func_75776_a(7, new EntityAIWatchClosest(this, EntityTarinette.EntityCustom.class, 6.0f));
			this.field_70714_bg
					.func_75776_a(8, new EntityAIWatchClosest(this, EntityRosanyeDrinette.EntityCustom.class, 6.0f));
			this.field_70714_bg
					.func_75776_a(9, new EntityAIWatchClosest(this, EntityMiniAleinaldo.EntityCustom.class, 6.0f));
			this.field_70714_bg
					.func_75776_a(10, new EntityAIWatchClosest(this, EntityBruteAleinaldo.EntityCustom.class, 6.0f));
			// EntityCustom here is this class, so it also looks at others of its own kind.
			this.field_70714_bg.func_75776_a(11, new EntityAIWatchClosest(this, EntityCustom.class, 6.0f));
			this.field_70714_bg
					.func_75776_a(12, new EntityAIWatchClosest(this, EntityMateusAleinaldo.EntityCustom.class, 6.0f));
			this.field_70714_bg.func_75776_a(13, new EntityAIWatchClosest(this, EntityMiniSkar.EntityCustom.class, 6.0f));
			this.field_70714_bg
					.func_75776_a(14, new EntityAIWatchClosest(this, EntityBruteSkar.EntityCustom.class, 6.0f));
			this.field_70714_bg
					.func_75776_a(15, new EntityAIWatchClosest(this, EntitySkarZepanceta.EntityCustom.class, 6.0f));
			this.field_70714_bg
					.func_75776_a(16, new EntityAIWatchClosest(this, EntityBurntSkar.EntityCustom.class, 6.0f));
			this.field_70714_bg.func_75776_a(17, new EntityAIWatchClosest(this, EntityMiniDrines.EntityCustom.class, 6.0f));
			this.field_70714_bg
					.func_75776_a(18, new EntityAIWatchClosest(this, EntityDrinesEvandrines.EntityCustom.class, 6.0f));
			this.field_70714_bg
					.func_75776_a(19, new EntityAIWatchClosest(this, EntityBruteDrines.EntityCustom.class, 6.0f));
			this.field_70714_bg
					.func_75776_a(20, new EntityAIWatchClosest(this, EntityBurntDrines.EntityCustom.class, 6.0f));
			this.field_70714_bg.func_75776_a(21, new EntityAIWatchClosest(this, EntityTarines.EntityCustom.class, 6.0f));
			// Follows a player holding ItemFriendFollow's item at speed 1.0; false means sudden
			// player movement does not scare it off.
			this.field_70714_bg
					.func_75776_a(22,
							new EntityAITempt(this, 1.0, new ItemStack(ItemFriendFollow.block, 1).func_77973_b(), false));
			this.field_70714_bg.func_75776_a(23, new EntityAIWander(this, 1.0));
			// This goes on the target list, not the task list. Being hurt is the only thing that
			// gives the melee task at priority 1 something to attack, and false
			// means no other mobs are called in to help.
			this.field_70715_bh.func_75776_a(24, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(25, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(26, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(27, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(28, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(29, new EntityAIMoveIndoors(this));
		}

		/**
		 * UNDEFINED keeps it out of the undead and arthropod groups, so weapon enchantments aimed
		 * at those deal no extra damage to it.
		 */
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returning null means the default loot path drops no item.
		 */
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(
					new ResourceLocation(""));
		}

		/**
		 * Hurt and death reuse the player's sound events, looked up in the sound registry by name
		 * on each call.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(
					new ResourceLocation("entity.player.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(
					new ResourceLocation("entity.player.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		/**
		 * super runs first, so the usual lightning damage and fire are applied before the
		 * procedure sees the entity.
		 */
		@Override
		public void func_70077_a(EntityLightningBolt entityLightningBolt) {
			super.func_70077_a(entityLightningBolt);
			// The cast truncates toward zero, so a position of 3.7 gives 3 and -3.7 gives -3.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				// Inputs are passed by string key in a fresh map on each call, with the position
				// as whole numbers and the world the entity is in.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureBurntAleinaldoLightning.executeProcedure($_dependencies);
			}
		}

		/**
		 * Runs on every tick after the base update, building the same map layout as the lightning
		 * handler, so the cure procedure is checked continuously.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureBurntAleinaldoCure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// super registers the base attributes first, such as health, speed and armor, which
			// the lookups below depend on.
			super.func_110147_ax();
			// A plain creature has no attack damage attribute; it is registered so the value below is set.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Each null check skips an attribute that was not registered; armor 2, speed 0.25,
			// health 20 and damage 5 are base values, before any modifiers.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0);
		}

		@Override
		public boolean func_70652_k(Entity entity) {
			// A plain creature's own attack deals nothing, so the melee task strikes with the attack damage here.
			return entity.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		}

	}

	// Modelo principal (Head + Body + Arms + Legs)
	public static class ModelMatheus_Aleinaldo extends ModelBase {
		/**
		 * Root renderer holding the torso box; every other part is added as its child, so drawing
		 * this one draws the whole body.
		 */
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;

		/**
		 * A child's rotation point is relative to its parent's, which sits at (4, 6, -4); adding
		 * the two puts the head and arms at y 0 and the legs at y 12 in model space.
		 */
		public ModelMatheus_Aleinaldo() {
			// Texture sheet is 64 wide by 128 tall, so the box texture offsets below that reach
			// down to row 118 still fall inside it.
			field_78090_t = 64;
			field_78089_u = 128;

			// Body (corpo principal)
			RosanyeDrinette = new ModelRenderer(this);
			// The box from (-8, -6, 2), sized 8 by 12 by 4 around this point, spans x -4 to 4, y 0
			// to 12 and z -2 to 2.
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			RosanyeDrinette.field_78804_l.add(
					new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));

			// Head
			Head = new ModelRenderer(this);
			// (-4, -6, 4) added to the body's point gives (0, 0, 0), so the head pivots at the
			// neck, and its boxes reach from y -8 up to 0.
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Head);
			// Top slab covers y -8 to -4 and the next box covers y -2 to 0; the boxes after it
			// fill the rows between with narrower strips.
			Head.field_78804_l.add(new ModelBox(Head, 32, 78, -4.0F, -8.0F, -4.0F, 8, 4, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 91, -4.0F, -2.0F, -4.0F, 8, 2, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 46, 103, -4.0F, -4.0F, -4.0F, 1, 2, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 118, -1.0F, -4.0F, -4.0F, 2, 2, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 119, 1.0F, -4.0F, -3.0F, 2, 2, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 120, 1.0F, -5.0F, -3.0F, 2, 1, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 120, -3.0F, -5.0F, -3.0F, 2, 1, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 119, -3.0F, -4.0F, -3.0F, 2, 2, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 78, -3.0F, -4.0F, -3.5F, 2, 2, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 70, 1.0F, -4.0F, -3.5F, 2, 2, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 46, 118, 3.0F, -4.0F, -4.0F, 1, 2, 8, 0.0F, false));

			// Arms
			LeftArm = new ModelRenderer(this);
			// Pivot sums to (4, 0, 0) at the shoulder; the box runs x 4 to 8 and hangs 12 units
			// down.
			LeftArm.func_78793_a(0.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightArm = new ModelRenderer(this);
			// Pivot sums to (-4, 0, 0); the box runs x -8 to -4, mirroring the left arm.
			RightArm.func_78793_a(-8.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			// Legs
			LeftLeg = new ModelRenderer(this);
			// Pivot sums to (2, 12, 0) at the hip; the box runs x 0 to 4 and y 12 to 24.
			LeftLeg.func_78793_a(-2.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftLeg);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			// Pivot sums to (-2, 12, 0); the box runs x -4 to 0.
			RightLeg.func_78793_a(-6.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightLeg);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		}

		/**
		 * Only the root is drawn; the children render through it under its transform, so a part
		 * not added as a child would not appear.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			RosanyeDrinette.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Arms swing opposite each other: with limbSwing 0 and amount 1, RightArm gets cos(pi)
			// = -1 rad and LeftArm cos(0) = 1 rad, and 0.6662 sets how fast the swing cycles with
			// distance walked.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Legs cycle at rate 1.0 with opposite signs: at limbSwing 0 and amount 1, LeftLeg is
			// -1 rad and RightLeg is 1 rad.
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Converts degrees to radians: a yaw of 90 gives 90 / 57.30 = 1.571 rad.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

}
