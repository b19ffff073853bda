/*
 * Registers a creature entity under drinescraft:tarinette, binds a client-side renderer that draws
 * it with the nested model and a fixed texture, and defines the creature's behaviour. The nested
 * EntityCustom builds its goal lists, sets its attribute values and sounds, and deals melee damage
 * read from an attribute it registers. It hands a dependency map to ProcedureTarinettetoTari from
 * func_70030_z and to ProcedureRosanyeDrinetteEffect from func_70100_b_. The model class builds
 * one part tree rooted at RosanyeDrinette and animates head, arms, legs and sword from the angles
 * passed into func_78087_a.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.item.ItemFriendFollow;
import welverio.drinescraft.procedure.ProcedureRosanyeDrinetteEffect;
import welverio.drinescraft.procedure.ProcedureTarinettetoTari;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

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
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsDrinescraftMod.ModElement.Tag
public class EntityTarinette extends ElementsDrinescraftMod.ModElement {
	/**
	 * Numeric id paired with the drinescraft:tarinette resource location when the entry is built
	 * in initElements.
	 */
	public static final int ENTITYID = 13;
	public static final int ENTITYID_RANGED = 14;

	public EntityTarinette(ElementsDrinescraftMod instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder chain runs only when that supplier is
		// invoked, not when initElements returns; tracker(64, 3, true) sets a tracking range of
		// 64, an update interval of 3 and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("drinescraft", "tarinette"), ENTITYID).name("tarinette")
				.tracker(64, 3, true).build());
	}

	/**
	 * Copies each biome the registry's iterator yields into an array, in iteration order; an empty
	 * registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client-only: Forge strips this method from a dedicated server, so the renderer and model
	 * classes are not loaded there.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Each time the factory runs it builds one renderer with its own new model and a
			// shadow size of 0.5f.
			return new RenderLiving<EntityCustom>(renderManager, new ModelTrue_Brute_Drinette(), 0.5f) {
				// Returns a new ResourceLocation on every call, always with the same path, so
				// every instance is drawn with the same texture.
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("drinescraft:textures/tarinette_skin.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			// Java runs super(world) before the lines below, so anything the superclass
			// constructor does sees the inherited defaults, not the values set here.
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * super.func_184651_r() runs first, so these entries come after any the superclass adds; a
		 * lower number wins when goals compete, so everything from 2 on ranks below the melee
		 * attack.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee attack has the highest behaviour priority, so once a target is chosen it wins
			// over the watch, tempt and wander goals below. The target comes from retaliation
			// after being hurt, registered below.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			// Priorities 2 to 21 each watch one class within 6.0F, including this class itself at
			// 7; adding a class means picking a free number or shifting the later ones.
			this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
			this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityTari.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(4,
					new EntityAIWatchClosest(this, EntityMiniDrinette.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(5,
					new EntityAIWatchClosest(this, EntityBruteDrinette.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(6,
					new EntityAIWatchClosest(this, EntityBurntDrinette.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(8,
					new EntityAIWatchClosest(this, EntityRosanyeDrinette.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(9,
					new EntityAIWatchClosest(this, EntityMiniAleinaldo.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(10,
					new EntityAIWatchClosest(this, EntityBruteAleinaldo.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(11,
					new EntityAIWatchClosest(this, EntityBurntAleinaldo.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(12,
					new EntityAIWatchClosest(this, EntityMateusAleinaldo.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(13,
					new EntityAIWatchClosest(this, EntityMiniSkar.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(14,
					new EntityAIWatchClosest(this, EntityBruteSkar.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(15,
					new EntityAIWatchClosest(this, EntitySkarZepanceta.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(16,
					new EntityAIWatchClosest(this, EntityBurntSkar.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(17,
					new EntityAIWatchClosest(this, EntityMiniDrines.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(18,
					new EntityAIWatchClosest(this, EntityDrinesEvandrines.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(19,
					new EntityAIWatchClosest(this, EntityBruteDrines.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(20,
					new EntityAIWatchClosest(this, EntityBurntDrines.EntityCustom.class, 6.0F));
			this.field_70714_bg.func_75776_a(21,
					new EntityAIWatchClosest(this, EntityTarines.EntityCustom.class, 6.0F));
			// The tempt item is taken by building a one-count ItemStack of ItemFriendFollow.block
			// and reading its item back with func_77973_b.
			this.field_70714_bg.func_75776_a(22, new EntityAITempt(this, 1.0, new ItemStack(ItemFriendFollow.block, 1).func_77973_b(), false));
			this.field_70714_bg.func_75776_a(23, new EntityAIWander(this, 1.0));
			// Unlike every other entry here, this one goes into field_70715_bh rather than
			// field_70714_bg, so its 24 is compared only with entries in that list; the empty
			// Class array names no extra classes.
			this.field_70715_bh.func_75776_a(24, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(25, new EntityAILookIdle(this));
			// Swimming, door opening and indoor movement sit at 26 to 29, below wander and
			// look-idle.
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
		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// The int casts truncate toward zero, so a position of -3.7 gives -3, not the floor
			// -4; the same holds for y and z.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			// Runs after super on every call, with exactly five keys: entity (this creature), x,
			// y, z and world.
			ProcedureTarinettetoTari.executeProcedure($_dependencies);
		}

		@Override
		public void func_70100_b_(EntityPlayer entity) {
			super.func_70100_b_(entity);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			// Only one key is passed, and it holds the EntityPlayer argument, not this creature;
			// the x, y and z computed above are not added to the map.
			$_dependencies.put("entity", entity);
			ProcedureRosanyeDrinetteEffect.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// A plain creature has no attack damage attribute; it is registered so the value below is set.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Each set is guarded by a null check, so an attribute not present on this entity is
			// skipped rather than throwing; the values are 2, 0.3, 20 and 5 in order.
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			// This attribute was registered a few lines up, so the check passes and the base
			// becomes 5.
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

		/**
		 * With the base of 5 set above and nothing else changing it, each hit passes 5.0f; the
		 * boolean from the damage call is returned unchanged.
		 */
		@Override
		public boolean func_70652_k(Entity entity) {
			// A plain creature's own attack deals nothing, so the melee task strikes with the attack damage here.
			return entity.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		}
	}

	/**
	 * Every part is attached as a child of RosanyeDrinette, so rendering the root draws the whole
	 * tree and each child's point is offset from the root's.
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
			field_78090_t = 64;
			field_78089_u = 128;

			RosanyeDrinette = new ModelRenderer(this);
			// Children offset from this point: the head at (-4, -6, 4) lands at (0, 0, 0) in model
			// units, because the two points cancel.
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			RosanyeDrinette.field_78804_l.add(
					new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Head);
			// Seventeen boxes make up the head; each ModelBox takes a texture offset (u, v), a
			// corner relative to the head's point, a size and zero growth.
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
			// Left arm point (0, -6, 4) plus the root's (4, 6, -4) gives (4, 0, 0); the right arm
			// below gives (-4, 0, 0).
			LeftArm.func_78793_a(0.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, 0.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-8.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			// Left leg point (-2, 6, 4) plus the root's gives (2, 12, 0); the right leg below
			// gives (-2, 12, 0).
			LeftLeg.func_78793_a(-2.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftLeg);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-6.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightLeg);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			Sword = new ModelRenderer(this);
			// The sword point resolves to (-6, 11, 0); its four boxes run along negative z, from z
			// = -3 at the grip out to z = -12 at the tip box.
			Sword.func_78793_a(-10.0F, 5.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Sword);
			Sword.field_78804_l.add(new ModelBox(Sword, 0, 0, 0.0F, -0.5F, -3.0F, 1, 1, 4, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 12, 0, -0.5F, -1.0F, -4.0F, 2, 2, 1, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 29, 0, 0.0F, -1.0F, -11.0F, 1, 2, 7, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 48, 0, 0.0F, -1.0F, -12.0F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Only scale is used; the other arguments are ignored, and the children render through
			// the root.
			RosanyeDrinette.func_78785_a(scale);
		}

		/**
		 * Overwrites all three rotation fields of the given part with x, y and z in that order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			// super runs first, then every line below overwrites the angles it sets on these
			// parts.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Offsetting the cosine phase by pi makes the right arm swing opposite the left arm,
			// matching opposing limbs the way a walk cycle alternates.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use a rate of 1.0 rather than the arms' 0.6662, so with long strides the
			// legs and arms drift out of step. The sign flip on this line sets the left leg
			// opposite the right leg.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1F * limbSwingAmount;
			// Degrees become radians by dividing by 180/π: a netHeadYaw of 90 gives about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Worked case with limbSwing 0 and limbSwingAmount 1: left arm cos(0) = 1, right arm
			// and sword cos(π) = -1, right leg 1, left leg -1.
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1F * limbSwingAmount;

			// The sword uses the same phase and amplitude as the right arm, so it
			// swings in step with that arm.
			this.Sword.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
