/*
 * Defines a custom zombie mob and hooks it into the mod's startup phases. initElements queues an
 * entity entry for the mod element system. init adds natural spawns across a fixed list of vanilla
 * biomes and adds the mob to the dungeon spawner pool. The client-only preInit binds a renderer
 * that draws the hand-built model with a fixed texture. EntityCustom extends the vanilla zombie
 * with extra targets, AI tasks and base stats, while ModelMatheus_Aleinaldo builds a part tree
 * rooted at the body and swings its head and limbs from the movement values the renderer passes
 * each frame.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsDrinescraftMod.ModElement.Tag
public class EntityZombieAleinaldo extends ElementsDrinescraftMod.ModElement {
	/**
	 * Network id passed together with the registry name in initElements; it must not clash with
	 * the ids of the mod's other entities.
	 */
	public static final int ENTITYID = 23;
	public static final int ENTITYID_RANGED = 24;

	public EntityZombieAleinaldo(ElementsDrinescraftMod instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		// The entry is built lazily through the supplier. tracker(64, 3, true) tracks the mob for
		// clients within 64 blocks, sends updates every 3 ticks and includes velocity. The
		// registry name here must match the one given to DungeonHooks in init.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
		
				.id(new ResourceLocation("drinescraft", "zombie_aleinaldo"), ENTITYID).name("zombie_aleinaldo")
		
				.tracker(64, 3, true).egg(-15711219, -16777216).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
				// Each biome is fetched from the biome registry by its vanilla registry name.
				Biome[] spawnBiomes = { 
		Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_mountains")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")), 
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
			Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_mesa_clear_rock")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")), 
			Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")), 
		};
		// Spawn weight 6 with the group size fixed at exactly one (minimum 1, maximum 1), in the
		// monster category, so it competes with other hostile mobs in these biomes.
		EntityRegistry.addSpawn(EntityCustom.class, 6, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
				// Adds weight 180 to the dungeon spawner pool under the same registry name used in
				// initElements.
				DungeonHooks.addDungeonMob(new ResourceLocation("drinescraft:zombie_aleinaldo"), 180);
	}

	/**
	 * Client side only: the renderer factory is registered during preInit, so it exists before any
	 * of these entities are drawn.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Shadow radius is 0.5, and each renderer the factory builds gets its own model
			// instance.
			return new RenderLiving(renderManager, new ModelMatheus_Aleinaldo(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("drinescraft:textures/zombiealeinaldo_skin.png");
				}
			};
		});
	}
	/**
	 * Vanilla zombie subclass, so any zombie behaviour that isn't overridden below still applies.
	 */
	public static class EntityCustom extends EntityZombie {
		/**
		 * Sets a hitbox 0.6 wide by 1.8 tall, 10 experience on kill, no fire immunity and AI
		 * turned on. By the time this body runs, the superclass constructor has already applied
		 * the attributes and AI tasks.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 10;
			field_70178_ae = false;
			func_94061_f(false);
		}
		/**
		 * super runs first, so the zombie's own tasks remain and these are added to the same task
		 * lists. Where tasks conflict, a lower priority number wins.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			
			// Target priorities 1 to 4 choose among the four brute types in this order. The two
			// false arguments turn off the sight check and the nearby-only limit.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityBruteDrinette.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityBruteAleinaldo.EntityCustom.class, false, false));		
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityBruteSkar.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityBruteDrines.EntityCustom.class, false, false));
			// Melee attack at 1.2 times movement speed; false means the path is not kept once the
			// target drops out of sight.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1));
			// Hits back at attackers at priority 7, after all brute targets. true calls nearby
			// allies of the same kind to help, and the empty class array excludes no types.
			this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(9, new EntityAISwimming(this));
		}
		/**
		 * UNDEAD makes effects and enchantments that single out undead mobs, such as Smite, apply
		 * to this one.
		 */
		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}
		/**
		 * Returns null, so this hook supplies no drop item.
		 */
		@Override
		protected Item func_146068_u() {
			return null;
		}
		/**
		 * Each call looks the sound up in the sound registry by name, reusing the husk's ambient,
		 * hurt and death sounds.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.husk.ambient"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.husk.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.husk.death"));
		}
		/**
		 * Sounds play at normal full volume.
		 */
		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}
		/**
		 * Runs from inside the superclass constructor, before the EntityCustom constructor body.
		 * super registers the attributes first, and each null check skips an attribute that isn't
		 * registered. Base values set here: armor 2, movement speed 0.25, max health 20, attack
		 * damage 4.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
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
	 * Part tree rooted at RosanyeDrinette, which is the body. The head, arms and legs are its
	 * children, so each child's rotation point is relative to the body's pivot. The texture sheet
	 * is 64 by 128.
	 */
	public static class ModelMatheus_Aleinaldo extends ModelBase {
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
	
		public ModelMatheus_Aleinaldo() {
			field_78090_t = 64;
			field_78089_u = 128;
	
			RosanyeDrinette = new ModelRenderer(this);
			// The body pivot sits at (4, 6, -4) and its box is offset by (-8, -6, 2), so the body
			// spans x -4..4, y 0..12 and z -2..2 in model space.
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));
	
			Head = new ModelRenderer(this);
			// A child's pivot adds to the body's (4, 6, -4). Here (-4, -6, 4) puts the head pivot
			// at (0, 0, 0), the top centre of the body.
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Head);
			// Every head box turns around the head pivot. Each takes a UV origin on the sheet,
			// then an offset and a size, and together they build the head in layers.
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
	
			LeftArm = new ModelRenderer(this);
			// After adding the body pivot, the arm pivots land at (4, 0, 0) and (-4, 0, 0), the
			// body's top corners. The leg pivots land at (2, 12, 0) and (-2, 12, 0), its bottom.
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
	
		/**
		 * Only the root is rendered and the children are drawn through it. A new part must be
		 * added as a child of RosanyeDrinette, or it will not appear.
		 */
		@Override
		public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			RosanyeDrinette.func_78785_a(scale);
		}
	
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		/**
		 * Called before rendering with the entity's movement values, and sets the pitch and yaw of
		 * each part in radians.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The arms swing at 0.6662 radians per unit of limbSwing, with the right arm offset by
			// π so the two move opposite each other. The legs use frequency 1 with opposite signs.
			// Example: limbSwing 0 and limbSwingAmount 1 give right arm -1, left arm 1, left leg
			// -1 and right leg 1; limbSwingAmount 0 leaves all four at 0.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1 * limbSwingAmount;
			// Converts degrees to radians by dividing by 180/π, so a netHeadYaw of 90 becomes
			// about 1.571.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1 * limbSwingAmount;
		}
	}
}
