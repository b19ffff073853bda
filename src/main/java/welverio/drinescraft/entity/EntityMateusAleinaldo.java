/*
 * Registers a humanoid creature, gives it a client renderer built from a textured box model, and
 * defines how it acts. initElements queues a builder that binds EntityCustom to a resource name,
 * an id, tracking settings and a spawn egg. On the client, preInit binds a RenderLiving that draws
 * ModelMatheus_Aleinaldo with one fixed texture. EntityCustom fills its task lists, sets its
 * attribute base values, and on each living update and each player collision hands a map of named
 * values to one of two procedure classes. The model builds its cuboids once in the constructor;
 * func_78087_a sets limb angles and func_78088_a draws the root part, which carries every other
 * part as a child.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.item.ItemFriendFollow;
import welverio.drinescraft.procedure.ProcedureAleinaldoEffect;
import welverio.drinescraft.procedure.ProcedureAleinaldoIdle;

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
public class EntityMateusAleinaldo extends ElementsDrinescraftMod.ModElement {
	/**
	 * Numeric id paired with the "mateus_aleinaldo" resource name in initElements.
	 */
	public static final int ENTITYID = 29;
	public static final int ENTITYID_RANGED = 30;

	public EntityMateusAleinaldo(ElementsDrinescraftMod instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		// The builder sits inside a lambda, so it runs when the supplier is invoked rather than
		// here; tracker(64, 3, true) gives a tracking range of 64 blocks, updates every 3 ticks
		// and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("drinescraft", "mateus_aleinaldo"), ENTITYID).name("mateus_aleinaldo")
				.tracker(64, 3, true).egg(-1052689, -16777216).build());
	}

	/**
	 * Rendering classes exist only on the client, so this registration must stay client-side or a
	 * dedicated server would fail to load them.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory makes the renderer from the render manager it is given; 0.5f is the shadow
		// radius.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving<EntityCustom>(renderManager, new ModelMatheus_Aleinaldo(), 0.5f) {
					protected ResourceLocation func_110775_a(EntityCustom entity) {
						return new ResourceLocation("drinescraft:textures/mateusaleinaldo_skin.png");
					}
				});
	}
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// The bounding box is 0.6 wide and 1.8 tall, the same size as a player.
			func_70105_a(0.6f, 1.8f);
			// An experience value of 0 means killing it yields no experience.
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			// Marks the creature persistent, together with func_70692_ba returning false, so it
			// stays loaded rather than despawning.
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Speed multiplier 1.2; false means it stops chasing once the target is out of sight.
			// This task acts only with an attack target, and the only task here that sets one is
			// the hurt-by-target task below.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			// Each watch task turns the head toward the nearest entity of its class within 6
			// blocks; the list includes EntityCustom itself, so two of these creatures look at
			// each other.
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
			this.field_70714_bg.func_75776_a(12, new EntityAIWatchClosest(this, EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(13, new EntityAIWatchClosest(this, EntityMiniSkar.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(14, new EntityAIWatchClosest(this, EntityBruteSkar.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(15, new EntityAIWatchClosest(this, EntitySkarZepanceta.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(16, new EntityAIWatchClosest(this, EntityBurntSkar.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(17, new EntityAIWatchClosest(this, EntityMiniDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(18, new EntityAIWatchClosest(this, EntityDrinesEvandrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(19, new EntityAIWatchClosest(this, EntityBruteDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(20, new EntityAIWatchClosest(this, EntityBurntDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(21, new EntityAIWatchClosest(this, EntityTarines.EntityCustom.class, 6F));
			// The stack is built only to read its item back; the creature follows a player holding
			// that item, and false means sudden player movement does not scare it off.
			this.field_70714_bg.func_75776_a(22, new EntityAITempt(this, 1, new ItemStack(ItemFriendFollow.block, 1).func_77973_b(), false));
			this.field_70714_bg.func_75776_a(23, new EntityAIWander(this, 1));
			// This goes into the target list, not the main task list, so 24 ranks only against
			// other target tasks; it targets whatever hurt it, calls no allies, and the empty
			// class array excludes nothing.
			this.field_70715_bh.func_75776_a(24, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(25, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(26, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(27, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(28, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(29, new EntityAIMoveIndoors(this));
		}

		/**
		 * UNDEFINED means no type-specific damage bonuses, such as those against undead or
		 * arthropods, apply to it.
		 */
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@javax.annotation.Nullable
		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The player hurt sound is looked up by name, so the creature sounds like a player
			// when hit; the damage source ds is not consulted.
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.player.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.player.death"));
		}

		@Override
		protected float func_70599_aP() {
			// A volume of 1.0 plays its sounds at normal loudness.
			return 1.0f;
		}

		@Override
		public void func_70030_z() {
			// The superclass update runs first.
			super.func_70030_z();
			// Casting truncates toward zero, so negative positions round up: x = -3.7 gives -3,
			// not the block at -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				// A fresh map is built on each call and the procedure reads its inputs by string
				// key, so renaming a key changes what it finds under that name.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureAleinaldoIdle.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(EntityPlayer entity) {
			super.func_70100_b_(entity);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				// Here "entity" is the colliding player, whereas in the idle update it is this
				// creature.
				$_dependencies.put("entity", entity);
				ProcedureAleinaldoEffect.executeProcedure($_dependencies);
			}
		}

		/**
		 * super registers the standard attributes first, and each null check skips an attribute
		 * not registered on this entity.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			// A plain creature has no attack damage attribute; it is registered so the value below is set.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Base armor 2, movement speed 0.25, maximum health 20 (ten hearts) and attack damage
			// 5 (two and a half hearts), read by the melee hit below.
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
		 * The damage source is recorded as coming from this mob, and the return value tells
		 * whether the target actually took damage.
		 */
		@Override
		public boolean func_70652_k(Entity entity) {
			// A plain creature's own attack deals nothing, so the melee task strikes with the attack damage here.
			return entity.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		}
	}

	/**
	 * Six parts hang from one root, and all of them are drawn by rendering that root.
	 */
	public static class ModelMatheus_Aleinaldo extends ModelBase {
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;

		public ModelMatheus_Aleinaldo() {
			// The texture is treated as 64 by 128 pixels, and every texture offset in the boxes
			// below indexes into that sheet.
			field_78090_t = 64;
			field_78089_u = 128;

			RosanyeDrinette = new ModelRenderer(this);
			// Child pivots are relative to this pivot, so Head at (-4, -6, 4) lands at (0, 0, 0)
			// and LeftLeg at (-2, 6, 4) at (2, 12, 0).
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			// An 8 by 12 by 4 box offset (-8, -6, 2) from the pivot (4, 6, -4) spans x from -4 to
			// 4, y from 0 to 12 and z from -2 to 2.
			RosanyeDrinette.field_78804_l
					.add(new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Head);
			// The head is built as several thin 8-wide slices stacked at different heights, each
			// with its own texture region, rather than as one cube.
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
			// Rendering only the root also draws its five children, each placed by its own pivot
			// and rotation.
			RosanyeDrinette.func_78785_a(scale);
		}

		/**
		 * Sets all three rotations of one part at once, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Arms swing at 0.6662 radians per unit of limbSwing and legs at 1, so arm and leg
			// cycles drift apart; the PI offset keeps the right arm half a cycle behind the left.
			// limbSwingAmount scales the amplitude, so at limbSwingAmount = 0 every limb rests at
			// 0.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
			// Dividing by 180/PI (about 57.2958) turns degrees into radians, e.g. netHeadYaw = 90
			// gives about 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Without the PI offset the left arm is the mirror of the right: with limbSwing = 0
			// and limbSwingAmount = 1 the left arm sits at 1 radian and the right at -1.
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The legs use the same cosine with opposite signs, so with limbSwingAmount = 1 and
			// limbSwing = 0 the left leg sits at -1 and the right at +1 radian.
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
		}
	}
}
