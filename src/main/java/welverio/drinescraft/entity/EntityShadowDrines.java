/*
 * Defines a hostile-category creature registered as "shadow_drines", together with its spawn
 * entries, its client renderer and its block model. initElements queues the entity entry, init
 * adds it to the spawn lists of a fixed set of biomes, and the client-only preInit binds
 * EntityCustom to a RenderLiving that draws ModelWelveRio with one texture. EntityCustom sets its
 * attributes, adds a watch-player AI task, rejects several damage sources outright, and runs
 * ProcedureShadowDrinesJumpscare from its player callback. ModelWelveRio builds a six-part body
 * under one root part and swings the limbs and turns the head each frame from the limb and look
 * values it is given.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.procedure.ProcedureShadowDrinesJumpscare;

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
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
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
public class EntityShadowDrines extends ElementsDrinescraftMod.ModElement {
	/**
	 * Numeric id paired with the "drinescraft:shadow_drines" name in initElements; Forge needs it
	 * to be unique among this mod's entities.
	 */
	public static final int ENTITYID = 111;
	public static final int ENTITYID_RANGED = 112;

	public EntityShadowDrines(ElementsDrinescraftMod instance) {
		super(instance, 155);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so it is only built when the element list is read. The
		// tracker sends updates to players within 64 blocks, every 3 ticks, with velocity
		// included.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("drinescraft", "shadow_drines"), ENTITYID).name("shadow_drines")
				.tracker(64, 3, true).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its registry name at init time, so the array order only
		// follows this listing and has no effect on spawning.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")), // Ocean
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")), // Plains
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")), // Desert
				Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")), // Extreme Hills
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")), // Forest
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")), // Taiga
				Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")), // Swampland
				Biome.field_185377_q.func_82594_a(new ResourceLocation("river")), // River
				Biome.field_185377_q.func_82594_a(new ResourceLocation("hell")), // Hell
				Biome.field_185377_q.func_82594_a(new ResourceLocation("sky")), // Sky
				Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")), // FrozenOcean
				Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_river")), // FrozenRiver
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")), // Ice Plains
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_mountains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island")), // Mushroom Island
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island_shore")), // Mushroom Island
																									// Shore
				Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")), // Beach
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills")), // Desert Hills
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")), // Forest Hills
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")), // Taiga Hills
				Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")), // Jungle
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")), // jungle_hills
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")), // jungle_edge
				Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")), // deep_ocean
				Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")), // stone_beach
				Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")), // cold_beach
				Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")), // birch_forest
				Biome.field_185377_q
						.func_82594_a(new ResourceLocation("birch_forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")), // roofed_forest
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")), // taiga_cold
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills")), // taiga_cold_hills
				Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")), // redwood_taiga
				Biome.field_185377_q
						.func_82594_a(new ResourceLocation("redwood_taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills_with_trees")), // extreme_hills_with_trees
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")), // savanna
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")), // savanna_rock
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")), // mesa
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_rock")), // mesa_rock
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock")), // mesa_clear_rock
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_plains")), // mutated_plains
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_desert")), // mutated_desert
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_forest")), // mutated_forest
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga")), // mutated_taiga
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")), // mutated_swampland
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_ice_flats")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")), // mutated_jungle
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")), // mutated_jungle_edge
				Biome.field_185377_q
						.func_82594_a(new ResourceLocation("mutated_birch_forest")),
				Biome.field_185377_q
						.func_82594_a(new ResourceLocation("mutated_birch_forest_hills")),
				Biome.field_185377_q
						.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga_cold")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_redwood_taiga")),
				Biome.field_185377_q
						.func_82594_a(new ResourceLocation("mutated_redwood_taiga_hills")),
				Biome.field_185377_q
						.func_82594_a(new ResourceLocation("mutated_extreme_hills_with_trees")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_savanna")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_savanna_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_mesa")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_mesa_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_mesa_clear_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("void")) // The Void
		};
		// The arguments are weight 1 with a group size of exactly one (minimum 1, maximum 1), in
		// the MONSTER category, across every biome in the array.
		EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the physical client because of @SideOnly. Each render manager gets its own
		// RenderLiving with a new model and a shadow radius of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelWelveRio(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// The texture is resolved in the "drinescraft" domain under textures/, and
						// the same image is used for every instance.
						return new ResourceLocation("drinescraft:textures/shadowdrines.png");
					}
				});
	}
	/**
	 * The living entity itself. The ModElement above only registers it, and all per-entity
	 * behaviour lives here.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 10;
			this.field_70178_ae = true;
			// Passing false keeps the AI on.
			func_94061_f(false);

		}

		@Override
		protected void func_184651_r() {
			// The superclass tasks are set up first, and the watch task is then added alongside
			// them at priority 1.
			super.func_184651_r();
			// Turns the entity to face the nearest player within 100 blocks. No movement or attack
			// task is added here.
			this.field_70714_bg.func_75776_a(1, new EntityAIWatchClosest(this, EntityPlayer.class, 100F));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source.func_76364_f() instanceof EntityPlayer)
				return false;
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// Every other source, including mob melee and sources with no reported entity, takes
			// the standard path.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(EntityPlayer entity) {
			// The superclass behaviour runs before the procedure, so the procedure sees the state
			// that super leaves.
			super.func_70100_b_(entity);

			int x = (int) field_70165_t;

			int y = (int) field_70163_u;

			int z = (int) field_70161_v;

			// The procedure reads its inputs from this map by key, and only the colliding player
			// is supplied, under "entity".
			HashMap<String, Object> $_dependencies = new HashMap<>();

			$_dependencies.put("entity", entity);

			ProcedureShadowDrinesJumpscare.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is assigned only if that attribute is present in the entity's
			// attribute map. The values are 2, 0.25, 20 and 4, and the null checks skip any
			// attribute that is absent.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);

		}
	}

	/**
	 * A biped-shaped model. The torso box is the root part, and the head, both arms and both legs
	 * hang from it as children.
	 */
	public static class ModelWelveRio extends ModelBase {
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;

		public ModelWelveRio() {
			// These two sizes must cover every box's UV region. For example, the 2x2x8 box at
			// v=118 spans 118 + 8 + 2 = 128 rows, which is exactly the height given here.
			field_78090_t = 64;
			field_78089_u = 128;

			RosanyeDrinette = new ModelRenderer(this);
			// Children's pivots are offsets from this root pivot at (4, 6, -4), which is not
			// rotated. The Head at (-4, -6, 4) therefore lands at (0, 0, 0), the arms at (4, 0, 0)
			// and (-4, 0, 0), and the legs at (2, 12, 0) and (-2, 12, 0).
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			RosanyeDrinette.field_78804_l.add(
					new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Head);
			// The head is assembled from many small boxes around its pivot instead of one 8x8x8
			// cube. Several boxes share the UV offsets (8, 107) and (2, 119/120), so they reuse
			// the same texture area.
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
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
								 float netHeadYaw, float headPitch, float scale) {
			// Only the root is drawn, and the five children render through it. A part that is not
			// added with func_78792_a would therefore never appear.
			RosanyeDrinette.func_78785_a(scale);
		}

		/**
		 * Assigns all three rotation angles of one part in a single call, overwriting any earlier
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y,
									 float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								 float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// The right arm's argument is shifted by π, which puts it half a cycle out of step
			// with the left arm. Both arms are scaled by limbSwingAmount, so they hang still when
			// that value is 0.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// The legs use a faster factor of 1 instead of 0.6662 and take opposite signs, so the
			// left leg mirrors the right one.
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// The incoming angles are in degrees and are converted to radians. For example, a yaw
			// of 90 gives 90 / (180/π) ≈ 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
}
