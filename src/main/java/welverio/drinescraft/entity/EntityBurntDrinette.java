/*
 * Registers and defines a melee mob for the drinescraft namespace. initElements queues an entity
 * entry named burnt_drinette, init adds natural spawns for it across a fixed list of biomes, and
 * preInit binds EntityCustom to a RenderLiving built from ModelTrue_Brute_Drinette, on the client
 * only. EntityCustom fills its task lists in func_184651_r and sets its attributes in
 * func_110147_ax. From two overrides it passes its integer-truncated position, its world and
 * itself to ProcedureBurntDrinetteLightning or ProcedureBurntDrinetteCure. The model builds a part
 * tree under RosanyeDrinette once in its constructor, and func_78087_a sets the rotations of the
 * limbs, head and Sword from the walk and look inputs.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.item.ItemFriendFollow;
import welverio.drinescraft.procedure.ProcedureBurntDrinetteCure;
import welverio.drinescraft.procedure.ProcedureBurntDrinetteLightning;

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

/**
 * Groups the entity's registration, spawn setup and client rendering into one mod element;
 * EntityCustom holds the behaviour and ModelTrue_Brute_Drinette holds the shape.
 */
@ElementsDrinescraftMod.ModElement.Tag
public class EntityBurntDrinette extends ElementsDrinescraftMod.ModElement {
	/**
	 * Numeric id paired with the burnt_drinette registry name in initElements.
	 */
	public static final int ENTITYID = 11;
	public static final int ENTITYID_RANGED = 12;
	public EntityBurntDrinette(ElementsDrinescraftMod instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when elements.entities is
		// consumed, not here; tracker(64, 3, true) sets a tracking range of 64, an update interval
		// of 3 and velocity updates on.
		elements.entities
				.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
						.id(new ResourceLocation("drinescraft", "burnt_drinette"), ENTITYID)
						.name("burnt_drinette").tracker(64, 3, true).egg(-12566464, -11911390)
						.build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each name is resolved through the same lookup on Biome.field_185377_q; this array is the
		// whole set that the single addSpawn call below receives, so a biome left out here gets no
		// spawn entry for this mob.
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
		// Weight 2 with a minimum and maximum group size of 1 each, so the mob spawns singly; the
		// weight competes with the other CREATURE spawns of each listed biome.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Done in preInit, which exists only on the client because of @SideOnly(Side.CLIENT); the
		// factory builds one RenderLiving per renderManager, with a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelTrue_Brute_Drinette(), 0.5f) {

					protected ResourceLocation func_110775_a(
							Entity entity) {
						// The same texture path is returned for every entity, and the file has to
						// match the 64 by 128 layout that ModelTrue_Brute_Drinette sets.
						return new ResourceLocation("drinescraft:textures/burntdrinette_skin.png");
					}
				});
	}
	/**
	 * The live mob: AI tasks, attributes, sounds, a melee hit that uses its attack damage
	 * attribute, and two hooks that hand its state to procedures.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);

			func_70105_a(0.6F, 1.8F);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);

		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities count up from 1 in the order the tasks are added; the melee task at 1
			// moves at a speed factor of 1.2, has no long memory of its target, and lands its hits
			// through func_70652_k below.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
			// Priorities 2 to 21 each watch one entity class within 6 blocks; priority 6 names
			// EntityCustom, which here means this nested class itself.
			this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 6F));
			this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityTari.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityMiniDrinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityBruteDrinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityCustom.class, 6F));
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
			this.field_70714_bg.func_75776_a(20, new EntityAIWatchClosest(this, EntityBurntDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(21, new EntityAIWatchClosest(this, EntityTarines.EntityCustom.class, 6F));
			// Follows a player holding the item taken back out of a one-item stack of
			// ItemFriendFollow.block, at speed 1; false means player movement does not scare it
			// off.
			this.field_70714_bg.func_75776_a(22, new EntityAITempt(this, 1D, new ItemStack(ItemFriendFollow.block, 1).func_77973_b(), false));
			this.field_70714_bg.func_75776_a(23, new EntityAIWander(this, 1D));
			// This is the only task added to field_70715_bh rather than field_70714_bg;
			// EntityAIHurtByTarget picks whoever hurt the mob as its target, which the melee task
			// at priority 1 then attacks, and false means no nearby allies are called in.
			this.field_70715_bh.func_75776_a(24, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(25, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(26, new EntityAISwimming(this));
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
		 public SoundEvent func_184639_G() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")); // no sound is registered under an empty name
          }

          /**
           * The damage source is ignored, so every hurt sound is the player hurt sound looked up
           * by name; the death sound below comes from the player death name in the same way.
           */
          public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.hurt"));
          }

          public SoundEvent func_184615_bR() {
               return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.death"));
          }

		protected float func_70599_aP() {
			return 1.0f;
		}
		@Override
		public void func_70077_a(EntityLightningBolt entityLightningBolt) {
			// The superclass handling of the bolt runs first, and the procedure runs after it.
			super.func_70077_a(entityLightningBolt);
			// The cast truncates toward zero, so a position of -3.7 becomes -3 where floor would
			// give -4; for negative coordinates that are not whole, the value passed on is one
			// block off from the block the mob is in.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			Entity entity = this;
			{
				// The procedure is handed its inputs under the keys entity, x, y, z and world; the
				// three ints are boxed as Integer when they are put in.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureBurntDrinetteLightning.executeProcedure($_dependencies);
			}
		}
		@Override
		public void func_70030_z() {
			// The superclass hook runs before ProcedureBurntDrinetteCure, which gets the same
			// truncated position and the same map layout as the lightning override.
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			Entity entity = this;
			{
				// A new map is built on every call, so nothing is shared between calls or with the
				// lightning override.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureBurntDrinetteCure.executeProcedure($_dependencies);
			}
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// A plain creature has no attack damage attribute; it is registered so the value below is set.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Each set is guarded by a null check, so an attribute missing from the map is left
			// unset instead of throwing; attack damage passes because it is registered just above.
			// The values set are 2, 0.25, 20 and 5 for attack damage.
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
		 * With the attack damage of 5 from func_110147_ax, each hit passes 5.0F to the target, and
		 * the boolean returned is the target's own result.
		 */
		@Override
		public boolean func_70652_k(Entity entity) {
			// A plain creature's own attack deals nothing, so the melee task strikes with the attack damage here.
			return entity.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		}
	}

	/**
	 * Builds a fixed part tree in which every part is a child of RosanyeDrinette; the texture
	 * offsets of the boxes index into a 64 by 128 texture.
	 */
	public static class ModelTrue_Brute_Drinette extends ModelBase {
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		private final ModelRenderer Sword;

		public ModelTrue_Brute_Drinette() {
			// The texture is 64 by 128: the box at (46, 118) of size 1 by 2 by 8 spans u from 46
			// to 46 + 2*(8+1) = 64 and v from 118 to 118 + 8 + 2 = 128, so it reaches both edges
			// exactly.
			field_78090_t = 64;
			field_78089_u = 128;

			RosanyeDrinette = new ModelRenderer(this);
			// Adding each child's pivot to this one gives (0, 0, 0) for Head, (4, 0, 0) and (-4,
			// 0, 0) for the arms, (2, 12, 0) and (-2, 12, 0) for the legs, and (-6, 11, 0) for
			// Sword.
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			// The body box spans x from -8 to 0 relative to the pivot, which becomes -4 to 4 once
			// the pivot's 4 is added, centred under Head.
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			// Once attached to RosanyeDrinette, Head is drawn by the root's call in func_78088_a
			// rather than by a call of its own.
			RosanyeDrinette.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 32, 78, -4.0F, -8.0F, -4.0F, 8, 4, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 50, 72, 4.0F, -3.0F, 0.0F, 2, 1, 2, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 43, 66, -2.0F, -9.0F, 3.0F, 1, 1, 2, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 18, 70, 1.0F, -9.0F, 3.0F, 1, 1, 2, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 37, 72, -6.0F, -3.0F, 0.0F, 2, 1, 2, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 56, 71, 3.0F, -6.0F, -2.0F, 2, 1, 2, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 27, 78, -5.0F, -6.0F, -2.0F, 2, 1, 2, 0.0F, false));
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

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(0.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, 0.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-8.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(-2.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftLeg);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-6.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightLeg);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			Sword = new ModelRenderer(this);
			Sword.func_78793_a(-10.0F, 5.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Sword);
			// The Sword boxes run from z 1 down to z -12, so the blade points along negative z
			// from its pivot, and its x rotation in func_78087_a swings the tip up and down.
			Sword.field_78804_l.add(new ModelBox(Sword, 0, 0, 0.0F, -0.5F, -3.0F, 1, 1, 4, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 12, 0, -0.5F, -1.0F, -4.0F, 2, 2, 1, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 29, 0, 0.0F, -1.0F, -11.0F, 1, 2, 7, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 48, 0, 0.0F, -1.0F, -12.0F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
								 float scale) {
			// Only the root is drawn here; every other part is reached because it was attached to
			// RosanyeDrinette, so a new part has to be attached the same way to appear.
			RosanyeDrinette.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,
								 Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// cos(a + π) equals -cos(a), so RightArm and Sword swing opposite to LeftArm; with
			// limbSwing 0 and limbSwingAmount 1, RightArm and Sword get -1 radian and LeftArm gets
			// 1.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// The legs use a factor of 1.0 instead of the arms' 0.6662, so legs and arms drift out
			// of step; LeftLeg is negated, so at limbSwing 0 and amount 1 it gets -1 and RightLeg
			// gets 1.
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about
			// 1.5708.
			Head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			Head.field_78795_f = headPitch / (180f / (float) Math.PI);
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// Sword uses the same expression as RightArm, so it turns with that arm, each around
			// its own pivot.
			Sword.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
		}
	}


}
