/*
 * Registers a humanoid creature with Forge, gives the client a renderer built from a custom
 * part-tree model and skin, and defines the creature's behaviour. initElements queues a lazily
 * built entity entry on the shared elements list, and the client-only preInit binds the renderer
 * to EntityCustom. EntityCustom sets up its AI tasks, attributes and sounds. It hands a lightning
 * strike, its base update and player contact to procedure classes through string-keyed HashMaps.
 * ModelWelveRio hangs every part under one root, renders that root, and swings the limbs and head
 * from the walk and look inputs.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.item.ItemFriendFollow;
import welverio.drinescraft.procedure.ProcedureDrinesEffect;
import welverio.drinescraft.procedure.ProcedureDrinesEvandrinesBecomingFury;
import welverio.drinescraft.procedure.ProcedureDrinesIdle;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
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
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsDrinescraftMod.ModElement.Tag
public class EntityDrinesEvandrines extends ElementsDrinescraftMod.ModElement {
	/**
	 * 81 is paired with the drinescraft:welverio location when the entry is built in initElements.
	 */
	public static final int ENTITYID = 81;
	public static final int ENTITYID_RANGED = 82;

	public EntityDrinesEvandrines(ElementsDrinescraftMod instance) {
		super(instance, 125);
	}

	@Override
	public void initElements() {
		// The lambda is a supplier, so the entry is built only when the list is consumed.
		// tracker(64, 3, true) sets a 64-block tracking range, updates every 3 ticks and sends
		// velocity. The two egg values are packed colours given as signed ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("drinescraft", "welverio"), ENTITYID).name("welverio")
				.tracker(64, 3, true).egg(-1052689, -9550331).build());
	}

	/**
	 * SideOnly keeps this renderer setup, and the client classes it names, out of a server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds one renderer per render manager, with a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelWelveRio(), 0.5f) {
					// A new texture location is built on every call.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("drinescraft:textures/drinesevandrines_skin.png");
					}
				});
	}
	/**
	 * Creature logic: behaviour comes from the AI tasks and attribute values, and events are
	 * handed to procedure classes.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// A lower number is a higher priority, so melee comes first at a 1.2 speed multiplier,
			// and false means it does not chase targets out of sight. Its target can only come
			// from the hurt-by task, so it fights back and does not hunt.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			// Twenty watch tasks follow, one per class, each with a 6-block range and its own
			// priority, so their order is fixed.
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
			// EntityCustom is this class, so instances watch one another.
			this.field_70714_bg.func_75776_a(18, new EntityAIWatchClosest(this, EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(19, new EntityAIWatchClosest(this, EntityBruteDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(20, new EntityAIWatchClosest(this, EntityBurntDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(21, new EntityAIWatchClosest(this, EntityTarines.EntityCustom.class, 6F));
			// A one-item stack is built only to read its item back, because the tempt task takes
			// an Item. false means player movement does not scare it off.
			this.field_70714_bg.func_75776_a(22,
					new EntityAITempt(this, 1.0, new ItemStack(ItemFriendFollow.block, 1).func_77973_b(), false));
			this.field_70714_bg.func_75776_a(23, new EntityAIWander(this, 1.0));
			// This is the only task on the second list. false means allies are not called for
			// help.
			this.field_70715_bh.func_75776_a(24, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(25, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(26, new EntityAISwimming(this));
			// The door task is registered twice, once with closing after passing set true and once
			// false.
			this.field_70714_bg.func_75776_a(27, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(28, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(29, new EntityAIMoveIndoors(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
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
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * The lightning-bolt parameter ties this to being struck. super runs first so the base
		 * strike handling happens before the procedure.
		 */
		@Override
		public void func_70077_a(EntityLightningBolt entityLightningBolt) {
			super.func_70077_a(entityLightningBolt);
			// The int casts truncate toward zero, so x = -2.7 gives -2, not -3.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			{
				Entity entity = this;
				// The key names must match what the procedure reads. A new map is built on every
				// strike.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureDrinesEvandrinesBecomingFury.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// The base update runs before the idle procedure, which gets the same five keys as the
			// lightning handler.
			super.func_70030_z();
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			{
				Entity entity = this;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureDrinesIdle.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(EntityPlayer entity) {
			// Only the touching player goes into the map under "entity". This creature and the
			// world are not passed.
			super.func_70100_b_(entity);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureDrinesEffect.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the base attributes exist before the null checks below.
			super.func_110147_ax();
			// A plain creature has no attack damage attribute; it is registered so the value below is set.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Each null check skips an attribute the map lacks. The base values set are 2, 0.25
			// and 20. Attack damage was registered just above, so its check finds it and sets it
			// to 5.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
			}
		}

		/**
		 * The damage is the attribute's current value, 5 unless modifiers change it. The result is
		 * whatever the target's damage call returns.
		 */
		@Override
		public boolean func_70652_k(Entity entity) {
			// A plain creature's own attack deals nothing, so the melee task strikes with the attack damage here.
			return entity.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		}
	}

	/**
	 * Humanoid model built as one tree: the body box is the root and the head, arms and legs are
	 * its children.
	 */
	public static class ModelWelveRio extends ModelBase {
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;

		public ModelWelveRio() {
			// The texture is 64 by 128. The widest and lowest box, 1 by 2 by 8 at offset (46,118),
			// needs 2*(8+1)=18 across and 8+2=10 down, ending exactly at 64 and 128.
			field_78090_t = 64;
			field_78089_u = 128;

			RosanyeDrinette = new ModelRenderer(this);
			// The pivot is (4,6,-4) and the box spans -8..0, -6..6 and 2..6 from it. The body
			// therefore sits at x -4..4, y 0..12 and z -2..2 in model space.
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			RosanyeDrinette.field_78804_l.add(
					new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));

			Head = new ModelRenderer(this);
			// A child's pivot is relative to its parent's. The head pivot is (4-4, 6-6, -4+4) =
			// (0,0,0), the top centre of the body.
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Head);
			// The head is built from 16 boxes. Several reuse the offset (8,107), so they show the
			// same texels.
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
			// Relative to the root, the arm pivots land at (4,0,0) and (-4,0,0), the body's top
			// corners.
			LeftArm.func_78793_a(0.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-8.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			// The leg pivots land at (2,12,0) and (-2,12,0), the bottom of the body.
			LeftLeg.func_78793_a(-2.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftLeg);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-6.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightLeg);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
						   float headPitch, float scale) {
			// Rendering only the root draws every child, because each was attached with
			// func_78792_a.
			RosanyeDrinette.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
									  float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Both arms use the 0.6662 rate, and the right arm's argument adds π to shift its
			// phase against the left. Each angle is scaled by limbSwingAmount, so with an amount
			// of 0 the arm angles are 0.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The left leg uses factor -1 and the right leg factor +1 on the same term, so the leg
			// angles are always equal and opposite. The legs run at rate 1.0, unlike the arms'
			// 0.6662, so arms and legs drift in and out of step.
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			// Dividing by 180/π turns degrees into radians, so a yaw of 90 gives about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);

			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
