/*
 * Registers a mod mob called burnt_skar and defines both its client model and its server-side
 * creature. initElements queues an entity entry, init adds natural spawns across a long list of
 * overworld biomes, and the client-only preInit binds a renderer that draws ModelskarZepanceta
 * with a fixed texture. The nested EntityCustom sets up its AI tasks and attributes itself. It
 * hands its position, world and self to ProcedureBurntSkarLightning when struck by lightning and
 * to ProcedureBurntSkarCure from its func_70030_z override.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.item.ItemFriendFollow;
import welverio.drinescraft.procedure.ProcedureBurntSkarCure;
import welverio.drinescraft.procedure.ProcedureBurntSkarLightning;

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
 * Mod element for the burnt_skar mob; the element system calls the three overrides below, and the
 * nested classes do the actual modelling and behaviour.
 */
@ElementsDrinescraftMod.ModElement.Tag
public class EntityBurntSkar extends ElementsDrinescraftMod.ModElement {
	/**
	 * Numeric id paired with the drinescraft:burnt_skar resource name in initElements.
	 */
	public static final int ENTITYID = 63;
	public static final int ENTITYID_RANGED = 64;

	public EntityBurntSkar(ElementsDrinescraftMod instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a lambda, so the builder only runs when the supplier is invoked.
		// tracker(64, 3, true) gives Forge's tracking range, update interval and velocity-update
		// flag, and egg sets the two spawn-egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("drinescraft", "burnt_skar"), ENTITYID).name("burnt_skar")
				.tracker(64, 3, true).egg(-12566464, -12372669).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its registry name when init runs, so this array holds
		// whatever the biome registry returns for each name.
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
				Biome.field_185377_q
						.func_82594_a(new ResourceLocation("mutated_extreme_hills_with_trees")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_savanna")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_savanna_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_mesa")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_mesa_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_mesa_clear_rock"))};
		// Spawn weight 2 with a minimum and maximum group size of 1, so every natural spawn places
		// a single mob, counted in the CREATURE category.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the client because of the SideOnly annotation; the renderer draws the model
		// below with a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelskarZepanceta(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is built on every call, so each frame asks for
						// the same burntskar_skin texture.
						return new ResourceLocation("drinescraft:textures/burntskar_skin.png");
					}
				});
	}

	/**
	 * Humanoid model whose only directly rendered part is RosanyeDrinette; the head, arms and legs
	 * hang off it as children.
	 */
	public static class ModelskarZepanceta extends ModelBase {
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;

		/**
		 * Child rotation points are offsets from the parent's point (4, 6, -4). So Head at (-4,
		 * -6, 4) pivots at (0, 0, 0), LeftArm at (4, 0, 0), RightArm at (-4, 0, 0), LeftLeg at (2,
		 * 12, 0) and RightLeg at (-2, 12, 0). Moving the parent therefore moves every part.
		 */
		public ModelskarZepanceta() {
			field_78090_t = 64;
			field_78089_u = 128;
			RosanyeDrinette = new ModelRenderer(this);
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			RosanyeDrinette.field_78804_l.add(
					new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));
			Head = new ModelRenderer(this);
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Head);
			// The head is built from many overlapping boxes, each with its own texture offset into
			// the sheet; changing one box's offsets changes only which texels that box samples.
			Head.field_78804_l.add(new ModelBox(Head, 32, 78, -4.0F, -8.0F, -4.0F, 8, 4, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 91, -4.0F, -3.0F, -4.0F, 8, 3, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 5, 35, -2.0F, -3.5F, 4.0F, 4, 3, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 46, 103, -4.0F, -4.0F, -4.0F, 1, 1, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 118, -1.0F, -4.0F, -4.0F, 2, 1, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 119, 1.0F, -4.0F, -3.0F, 2, 2, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 120, 1.0F, -5.0F, -3.0F, 2, 1, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 120, -3.0F, -5.0F, -3.0F, 2, 1, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 119, -3.0F, -4.0F, -3.0F, 2, 2, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 78, -3.0F, -4.0F, -3.5F, 2, 2, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 70, 1.0F, -4.0F, -3.5F, 2, 2, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 46, 118, 3.0F, -4.0F, -4.0F, 1, 1, 8, 0.0F, false));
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
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Rendering the root is enough, because the other five parts were attached to it in
			// the constructor; rendering them here as well would draw them twice.
			RosanyeDrinette.func_78785_a(scale);
		}

		/**
		 * Sets a part's three rotation fields in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			// The superclass call runs first, and the assignments below then overwrite the limb
			// and head angles each frame.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
					scaleFactor, entityIn);
			// RightArm adds pi to its phase and LeftArm does not, so the two arms swing half a
			// cycle apart. With limbSwingAmount 0, every limb angle is 0, so a standing mob's
			// limbs hang straight.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			// The legs swing at rate 1.0 against 0.6662 for the arms, so they cycle faster. The -1
			// here and the +1 on RightLeg put the legs in opposite phase.
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/pi converts degrees to radians: a netHeadYaw of 45 gives about
			// 0.785.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	/**
	 * Server-side creature for burnt_skar, combining melee attack, looking at many mod mobs,
	 * following a held item and retaliating when hurt.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lowest number runs first in the task list, so melee at priority 1, with speed 1.2,
			// outranks all the watching and wandering below.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			// Each watch task uses a 6-block range and a different target class; the list includes
			// this entity's own class at priority 16, so burnt_skars also look at each other.
			this.field_70714_bg.func_75776_a(2,
					new EntityAIWatchClosest(this, EntityPlayer.class, 6F));
			this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this,
					EntityTari.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this,
					EntityMiniDrinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this,
					EntityBruteDrinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this,
					EntityBurntDrinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this,
					EntityTarinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this,
					EntityRosanyeDrinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this,
					EntityMiniAleinaldo.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this,
					EntityBruteAleinaldo.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(11, new EntityAIWatchClosest(this,
					EntityBurntAleinaldo.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(12, new EntityAIWatchClosest(this,
					EntityMateusAleinaldo.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(13, new EntityAIWatchClosest(this,
					EntityMiniSkar.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(14, new EntityAIWatchClosest(this,
					EntityBruteSkar.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(15, new EntityAIWatchClosest(this,
					EntitySkarZepanceta.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(16, new EntityAIWatchClosest(this,
					EntityBurntSkar.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(17, new EntityAIWatchClosest(this,
					EntityMiniDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(18, new EntityAIWatchClosest(this,
					EntityDrinesEvandrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(19, new EntityAIWatchClosest(this,
					EntityBruteDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(20, new EntityAIWatchClosest(this,
					EntityBurntDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(21, new EntityAIWatchClosest(this,
					EntityTarines.EntityCustom.class, 6F));
			// A one-item stack is built only to read its item back, so the mob follows a player
			// holding ItemFriendFollow.block. The false argument means sudden player movement does
			// not scare it off.
			this.field_70714_bg.func_75776_a(22, new EntityAITempt(this, 1, new ItemStack(
					ItemFriendFollow.block, 1).func_77973_b(), false));
			// Wandering at speed 1 sits below tempting, so a held follow item takes precedence
			// over aimless movement.
			this.field_70714_bg.func_75776_a(23, new EntityAIWander(this, 1));
			// This one goes on the target-task list, not the movement-task list, so its priority
			// number does not compete with the tasks above. With false, no allies are
			// called in to help.
			this.field_70715_bh
					.func_75776_a(24, new EntityAIHurtByTarget(this, false, new Class[]{}));
			this.field_70714_bg.func_75776_a(25, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(26, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(27, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(28, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(29, new EntityAIMoveIndoors(this));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * Hurt and death sounds reuse the player's sound event names, looked up in the sound
		 * registry on each call.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.player.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.player.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * Runs the superclass lightning handling first and then hands the result off to
		 * ProcedureBurntSkarLightning.
		 */
		@Override
		public void func_70077_a(EntityLightningBolt entityLightningBolt) {
			super.func_70077_a(entityLightningBolt);
			{
				// The (int) casts truncate toward zero rather than flooring. A position of (-3.7,
				// 64.2, 10.9) becomes x=-3, y=64, z=10, so on negative axes the integer names the
				// neighbouring block column.
				int i = (int) this.field_70165_t;
				int j = (int) this.field_70163_u;
				int k = (int) this.field_70161_v;
				Entity entity = this;
				{
					// A fresh raw HashMap is built per call and keyed by plain strings, so these
					// names are the only link to the procedure and no compile-time check covers
					// them; x, y and z are stored as boxed Integers.
					java.util.HashMap $_dependencies = new java.util.HashMap();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", i);
					$_dependencies.put("y", j);
					$_dependencies.put("z", k);
					$_dependencies.put("world", this.field_70170_p);
					ProcedureBurntSkarLightning.executeProcedure($_dependencies);
				}
			}
		}

		/**
		 * After the superclass update, the same five values as in the lightning hook are passed to
		 * ProcedureBurntSkarCure, with a new map each time this method runs.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			{
				// Same truncation toward zero as in the lightning hook.
				int i = (int) this.field_70165_t;
				int j = (int) this.field_70163_u;
				int k = (int) this.field_70161_v;
				Entity entity = this;
				{
					java.util.HashMap $_dependencies = new java.util.HashMap();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", i);
					$_dependencies.put("y", j);
					$_dependencies.put("z", k);
					$_dependencies.put("world", this.field_70170_p);
					ProcedureBurntSkarCure.executeProcedure($_dependencies);
				}
			}
		}

		/**
		 * The superclass registers its default attributes first; the attack attribute is then
		 * added, and base values are set to 2, 0.25, 20 and 5 in turn.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// A plain creature has no attack damage attribute; it is registered so the value below is set.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Each base value is set only when the attribute lookup returns non-null, so an
			// attribute missing from the map is skipped instead of throwing.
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
		 * The target's func_70097_a result is returned as is. The damage comes from the attack
		 * attribute's current value, so changes to its base value in func_110147_ax or modifiers
		 * on it change every hit. This lookup has no null check and relies on that attribute being
		 * registered above.
		 */
		@Override
		public boolean func_70652_k(Entity entity) {
			// A plain creature's own attack deals nothing, so the melee task strikes with the attack damage here.
			return entity.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		}
	}
}
