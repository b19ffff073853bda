/*
 * Defines a hostile mob, its spawn rule in one biome, and a client-side renderer that draws it
 * with a box model and a single texture. The entity entry is added as a supplier to the shared
 * element list, the spawn is added during initialization, and the renderer is registered during
 * pre-initialization on the client only. EntityCustom sets the mob's targets, tasks, sounds, stats
 * and damage filter, and on death passes its block position and world to ProcedureKillerDroneDrop.
 * The model class builds a hierarchy of boxes under one root part and swings the limbs and head on
 * each frame.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.procedure.ProcedureKillerDroneDrop;

import java.util.function.Supplier;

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
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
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
public class EntityKillerDroneA extends ElementsDrinescraftMod.ModElement {
	public static final int ENTITYID = 27;
	public static final int ENTITYID_RANGED = 28;

	public EntityKillerDroneA(ElementsDrinescraftMod instance) {
		super(instance, 38);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier, so the builder runs only when the element list is
		// read. The tracker values are a range of 64, an update interval of 3 ticks and velocity
		// updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("drinescraft", "killer_drone_a"), ENTITYID).name("killer_drone_a")
				.tracker(64, 3, true).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The biome is looked up by name in the registry, so this array holds one entry for each
		// successful lookup.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"))};
		// Weight 2 with a group size of exactly 1, in the monster spawn category.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The anonymous renderer uses a 0.5 shadow size and returns the same texture location for
		// every entity it draws.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelkillerdroneA(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("drinescraft:textures/killerdronea_skin.png");
					}
				});
	}
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 15;
			field_70178_ae = true;
			func_94061_f(false);
		}
		protected void func_184651_r() {
			super.func_184651_r();
			// Target selectors run in priority order 1 to 8, so a player is chosen over a villager
			// when both are in range. Both flags are false, so a target needs no line of sight and
			// need not be nearby.
			field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, false, false));
			field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityIronGolem.class, false, false));
			field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityEnderman.class, false, false));
			field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityBruteDrinette.EntityCustom.class, false, false));
			field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityBruteAleinaldo.EntityCustom.class, false, false));
			field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityBruteSkar.EntityCustom.class, false, false));
			field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityBruteDrines.EntityCustom.class, false, false));
			// Melee chase at speed 1.2 with long memory off; this sits in the general task list,
			// not the target list.
			field_70714_bg.func_75776_a(9, new EntityAIAttackMelee(this, 1.2, false));
			// Wandering at speed 1 has priority 10, so it yields to the melee task while a target
			// is held.
			field_70714_bg.func_75776_a(10, new EntityAIWander(this, 1));
			// Retaliation has priority 11, after every listed target type. The empty array
			// leaves no ally type out of the call for help.
			field_70715_bh.func_75776_a(11, new EntityAIHurtByTarget(this, true, new Class[]{}));
			field_70714_bg.func_75776_a(12, new EntityAILookIdle(this));
			// Swimming has priority 13, the highest number of all the tasks added here.
			field_70714_bg.func_75776_a(13, new EntityAISwimming(this));
		}
		public EnumCreatureAttribute func_70668_bt() {
			// Reports no creature category, so attribute-specific bonus damage has no category to
			// match.
			return EnumCreatureAttribute.UNDEFINED;
		}
		protected Item func_146068_u() {
			// Building a one-item stack and reading its item back returns that item itself.
			return new ItemStack(Items.field_151042_j, 1).func_77973_b();
		}
		public SoundEvent func_184639_G() {
			// Each sound is found by name in the sound registry; ambient, hurt and death sounds
			// all come from the shulker set.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.shulker.ambient"));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.shulker.hurt"));
		}
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.shulker.death"));
		}
		protected float func_70599_aP() {
			// Returns a constant 1 for every instance.
			return 1;
		}
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one damage source is compared by reference and dropped: returning false means
			// the hit does nothing and the super call never runs.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
		public void func_70645_a(DamageSource source) {
			// The vanilla death logic runs first, then the custom drop. The position is floored,
			// so x = -3.7 gives the block at -4.
			super.func_70645_a(source);
			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			{
				// The procedure reads its inputs by key from this map, so the keys x, y, z and
				// world must match the names it expects.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureKillerDroneDrop.executeProcedure($_dependencies);
			}
		}
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the entity has it, so a missing one is skipped instead
			// of failing. The four base values are 5, 0.4, 40 and 10, in that order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10D);
		}
	}

	public static class ModelkillerdroneA extends ModelBase {
		/**
		 * RosanyeDrinette is the root part; every other part is added as its child, so they all
		 * follow its position and are drawn through it.
		 */
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;

		public ModelkillerdroneA() {
			// The texture sheet is 64 by 128, and the box offsets below fit inside it, up to row
			// 120.
			field_78090_t = 64;
			field_78089_u = 128;

			RosanyeDrinette = new ModelRenderer(this);
			// Children set their pivots relative to this root pivot. The head at (-4, -6, 4) plus
			// the root at (4, 6, -4) puts the head pivot at the model origin.
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Head);
			// The head is built from eleven boxes laid out around one pivot. Several of them share
			// texture offsets, so they repeat the same patch of the sheet.
			Head.field_78804_l.add(new ModelBox(Head, 32, 78, -4.0F, -8.0F, -4.0F, 8, 4, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 91, -4.0F, -2.0F, -4.0F, 8, 2, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 46, 103, -4.0F, -4.0F, -4.0F, 1, 2, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 118, -1.0F, -4.0F, -4.0F, 2, 2, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 119, 1.0F, -4.0F, -3.0F, 2, 2, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 120, 1.0F, -5.0F, -3.0F, 2, 1, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 120, -3.0F, -5.0F, -3.0F, 2, 1, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 119, -3.0F, -4.0F, -3.0F, 2, 2, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 78, -3.0F, -4.0F, -4.0F, 2, 2, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 70, 1.0F, -4.0F, -4.0F, 2, 2, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 46, 118, 3.0F, -4.0F, -4.0F, 1, 2, 8, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(0.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			// Four 1 by 5 by 1 strips hang from the bottom of the arm at y = 12, stepping z from
			// -2 to 1. A fifth strip sits on the far side at x = 0.
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 0, 0, 3.0F, 12.0F, -2.0F, 1, 5, 1, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 0, 0, 3.0F, 12.0F, -1.0F, 1, 5, 1, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 0, 0, 3.0F, 12.0F, 0.0F, 1, 5, 1, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 0, 0, 3.0F, 12.0F, 1.0F, 1, 5, 1, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 0, 0, 0.0F, 12.0F, -2.0F, 1, 5, 1, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-8.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			// This mirrors the left arm. The strips go at x = -1 and x = -4, and four of them step
			// along z at x = -4.
			RightArm.field_78804_l.add(new ModelBox(RightArm, 0, 0, -1.0F, 12.0F, -2.0F, 1, 5, 1, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 0, 0, -4.0F, 12.0F, -2.0F, 1, 5, 1, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 0, 0, -4.0F, 12.0F, -1.0F, 1, 5, 1, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 0, 0, -4.0F, 12.0F, 0.0F, 1, 5, 1, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 0, 0, -4.0F, 12.0F, 1.0F, 1, 5, 1, 0.0F, false));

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
			// Only the root is rendered; the other parts show up because they are its children.
			RosanyeDrinette.func_78785_a(scale);
		}

		/**
		 * Writes all three rotation angles of one part in a single call and keeps no state of its
		 * own.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The arms use the same frequency, 0.6662, with a phase offset of PI, so they swing in
			// opposite directions. At limbSwing 0 and amount 1, the right arm is at cos(PI) = -1
			// and the left arm at +1.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use frequency 1.0 and opposite signs: at limbSwing 0 and amount 1, the left
			// leg is at -1 and the right leg at +1. Because the arm and leg frequencies differ,
			// arms and legs drift out of step over time.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/PI, about 57.3, turns degrees into radians. A yaw of 90 gives about
			// 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
