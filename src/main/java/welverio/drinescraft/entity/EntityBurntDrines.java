/*
 * Registers a melee creature with the mod's element framework, adds it to natural spawning in a
 * fixed biome list, and on the client binds a renderer built from the box model at the end of the
 * file. The entity entry is queued in initElements, the spawn rule is added in init, and the
 * renderer is bound in preInit. The nested creature passes itself, its world and its truncated
 * block coordinates to two procedure classes through a string-keyed map: once when struck by
 * lightning and once from its overridden update method. Its attack deals damage from an attribute
 * that it registers itself.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.item.ItemFriendFollow;
import welverio.drinescraft.procedure.ProcedureBruteDrinesCure;
import welverio.drinescraft.procedure.ProcedureBurntDrinesLightning;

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
public class EntityBurntDrines extends ElementsDrinescraftMod.ModElement {
	/**
	 * Used as the numeric network id paired with the registry name in initElements.
	 */
	public static final int ENTITYID = 87;
	public static final int ENTITYID_RANGED = 88;

	public EntityBurntDrines(ElementsDrinescraftMod instance) {
		super(instance, 131);
	}

	@Override
	public void initElements() {
		// The entry is given as a supplier, so the builder only runs when that supplier is called.
		// tracker(64, 3, true) sets a 64-block tracking range, an update every 3 ticks and
		// velocity syncing. egg takes the two spawn-egg colours as packed ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("drinescraft", "burnt_drines"), ENTITYID).name("burnt_drines")
				.tracker(64, 3, true).egg(-12566464, -10800377).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is fetched by its registry name, so a misspelled name does not fail to
		// compile and shows up only at run time. The 54 names include no ocean or river biome.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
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
		// The weight of 2 is relative to the other spawn entries in the same biomes and category.
		// A minimum and maximum group size of 1 means the creature always spawns alone.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Client-only, so the server never loads the renderer or model classes referenced below.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelWelveRio(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// A new location is built on each call. The part before the colon is the
						// mod's resource domain, and the path is resolved inside it.
						return new ResourceLocation("drinescraft:textures/burntdrines_skin.png");
					}
				});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 0;
			this.field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The superclass tasks are kept by calling it first. In the numbers below, a lower
			// value means higher priority when tasks compete.
			super.func_184651_r();
			// Speed multiplier 1.2 while chasing. Among the tasks added here, the only one that
			// picks a target is the hurt-by-target task, so this task acts on whatever that one
			// selects.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			// Each watch task covers a 6-block radius. The list includes this creature's own class
			// at priority 20, so members of the same kind look at one another.
			this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 6F));
			this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityTari.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityMiniDrinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityBruteDrinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityBurntDrinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityTarinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityRosanyeDrinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityMiniAleinaldo.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityBruteAleinaldo.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(11, new EntityAIWatchClosest(this, EntityBurntAleinaldo.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(12, new EntityAIWatchClosest(this, EntityMateusAleinaldo.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(13, new EntityAIWatchClosest(this, EntityMiniSkar.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(14, new EntityAIWatchClosest(this, EntityBruteSkar.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(15, new EntityAIWatchClosest(this, EntitySkarZepanceta.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(16, new EntityAIWatchClosest(this, EntityBurntSkar.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(17, new EntityAIWatchClosest(this, EntityMiniDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(18, new EntityAIWatchClosest(this, EntityDrinesEvandrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(19, new EntityAIWatchClosest(this, EntityBruteDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(20, new EntityAIWatchClosest(this, EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(21, new EntityAIWatchClosest(this, EntityTarines.EntityCustom.class, 6F));
			// A one-item stack is built only to read its item back, because the tempt task takes
			// an Item. The false argument keeps the creature from being scared off by the holder's
			// movement.
			this.field_70714_bg.func_75776_a(22, new EntityAITempt(this, 1, new ItemStack(ItemFriendFollow.block, 1).func_77973_b(), false));
			this.field_70714_bg.func_75776_a(23, new EntityAIWander(this, 1));
			// Added to the second task list, not the one used by the other tasks. The false
			// argument means nearby allies are not called in to help when this creature is hurt.
			this.field_70715_bh.func_75776_a(24, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(25, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(26, new EntityAISwimming(this));
			// Two door tasks are registered with opposite flags, at priorities 27 and 28.
			this.field_70714_bg.func_75776_a(27, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(28, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(29, new EntityAIMoveIndoors(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds reuse vanilla player sound keys looked up from the sound
			// registry.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public void func_70077_a(EntityLightningBolt entityLightningBolt) {
			super.func_70077_a(entityLightningBolt);
			// Casting truncates toward zero rather than flooring. For example, an x of -3.7
			// becomes -3, not -4, so a negative coordinate points one block off from the block the
			// entity stands in.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// The procedure reads its inputs by these exact string keys. Renaming a key here
				// breaks the lookup on the other side with no compile-time error.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureBurntDrinesLightning.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// The superclass update runs before the procedure, so the procedure sees this tick's
			// position.
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// The per-tick cure procedure receives the same dependency keys as the
				// lightning hook.
				ProcedureBruteDrinesCure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The superclass creates its standard attributes first. The registration below must
			// come before any of the setters.
			super.func_110147_ax();
			// A plain creature has no attack damage attribute; it is registered so the value below is set.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Each base value is set only if the attribute exists on this entity: 2, 0.25, 20 and
			// 5, in that order. The last attribute was registered just above, so its guard passes
			// and 5 is applied.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

		/**
		 * Damage is read from the attribute registered in the setup method above and dealt with a
		 * mob damage source naming this creature. The return value is whether the target accepted
		 * the hit. If that registration were removed, the attribute lookup here could return null;
		 * the setters above guard against that, but this line does not.
		 */
		@Override
		public boolean func_70652_k(Entity entity) {
			// A plain creature's own attack deals nothing, so the melee task strikes with the attack damage here.
			return entity.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		}
	}

	/**
	 * The body part is the root. The head, arms and legs are attached to it, so their pivot points
	 * are offsets from the root's.
	 */
	public static class ModelWelveRio extends ModelBase {
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;

		public ModelWelveRio() {
			// The second value, 128, is reached exactly by the head box at texture offset (0,118):
			// a box of depth 8 and height 2 uses 8+2 rows below its offset, ending at row 128.
			field_78090_t = 64;
			field_78089_u = 128;

			RosanyeDrinette = new ModelRenderer(this);
			// The root pivot (4,6,-4) plus the head's (-4,-6,4) gives (0,0,0) in model space. The
			// arms land at (4,0,0) and (-4,0,0), and the legs at (2,12,0) and (-2,12,0).
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			// The body box starts at x = -8 relative to the root pivot at x = 4, so it spans -4 to
			// 4 in model space, centred under the head.
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Head);
			// All head boxes are children of one part, so they turn together when the head yaw and
			// pitch are set in the animation method.
			Head.field_78804_l.add(new ModelBox(Head, 32, 78, -4.0F, -8.0F, -4.0F, 8, 4, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 91, -4.0F, -2.0F, -4.0F, 8, 2, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 46, 103, -4.0F, -4.0F, -4.0F, 1, 2, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 118, -1.0F, -4.0F, -4.0F, 2, 2, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 119, 1.0F, -4.0F, -3.0F, 2, 2, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 8, 107, 3.0F, -6.0F, -1.0F, 2, 1, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 8, 107, -5.0F, -3.0F, 2.0F, 2, 1, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 8, 107, -5.0F, -6.0F, -1.0F, 2, 1, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 17, 109, -1.0F, -9.0F, 3.0F, 2, 1, 2, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 8, 107, 3.0F, -3.0F, 2.0F, 2, 1, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 120, 1.0F, -5.0F, -3.0F, 2, 1, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 120, -3.0F, -5.0F, -3.0F, 2, 1, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 119, -3.0F, -4.0F, -3.0F, 2, 2, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 78, -3.0F, -4.0F, -3.5F, 2, 2, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 70, 1.0F, -4.0F, -3.5F, 2, 2, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 46, 118, 3.0F, -4.0F, -4.0F, 1, 2, 8, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(0.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-8.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(-2.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftLeg);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-6.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightLeg);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the root is rendered. The head, arms and legs reach the screen because they
			// were attached to it in the constructor.
			RosanyeDrinette.func_78785_a(scale);
		}

		/**
		 * Sets all three angle fields of one part at once.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Adding π makes the right arm the negative of the left: cos(a+π) = -cos(a). With
			// limbSwing 0 and limbSwingAmount 1, the right arm gets -1 and the left arm gets 1. A
			// limbSwingAmount of 0 holds every limb at 0.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// The legs use a factor of 1.0 instead of the arms' 0.6662, so they swing faster than
			// the arms. Their opposite signs keep the two legs in opposite phase: at limbSwing 0
			// the left leg gets -1 and the right leg gets 1.
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// Converts degrees to radians. For example, a netHeadYaw of 90 becomes 90 / (180/π) ≈
			// 1.571.
			Head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			Head.field_78795_f = headPitch / (180f / (float) Math.PI);
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}
}
