/*
 * Defines a hostile mob for the mod: its registration, spawning, client rendering, behaviour,
 * stats and a jointed box model. initElements queues a lambda that builds the entity entry under
 * id 89 and name "dr_1n_3_5". Later, init adds a spawn entry for one biome, and preInit, on the
 * client only, binds EntityCustom to a RenderLiving that draws ModelWelveRio with one fixed
 * texture. EntityCustom overrides hooks that its EntityMob base calls itself: task setup, sounds,
 * the dropped item, a damage filter and attribute values. ModelWelveRio hangs the head, arms and
 * legs off one root part, draws through that root, and sets limb and head angles from the walk and
 * look inputs.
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
import net.minecraft.entity.monster.EntityEnderman;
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
public
class EntityDr1n35 extends ElementsDrinescraftMod.ModElement {
	/**
	 * Numeric id given to the entry builder alongside the "drinescraft:dr_1n_3_5" resource
	 * location in initElements.
	 */
	public static final int ENTITYID = 89;
	public static final int ENTITYID_RANGED = 90;

	public EntityDr1n35 (ElementsDrinescraftMod instance) {
		super(instance, 134);
	}

	@Override public
	void initElements () {
		// A supplier is stored rather than a built entry, so nothing is built until the element
		// list is read; tracker(64, 3, true) gives a tracking range of 64 blocks, updates every 3
		// ticks and sends velocity.
		elements.entities.add(() -> EntityEntryBuilder
				.create ().entity(EntityCustom.class)
				.id (new ResourceLocation("drinescraft", "dr_1n_3_5"), ENTITYID)
				.name ("dr_1n_3_5").tracker(64, 3, true).build ());
	}

	@Override public
	void init (FMLInitializationEvent event) {
		// The array holds only the biome the registry returns for the key "sky", so the natural
		// spawn entry covers that one biome alone.
		Biome[] spawnBiomes = new Biome[] {Biome.field_185377_q.func_82594_a(new ResourceLocation("sky"))};
		// Weight 1 with minimum and maximum group size both 1, so each spawn brings a single mob,
		// weighted low against the other monster entries of that biome.
		EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 1,
				EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * Runs only on the client, where renderers exist; each call of the factory makes a new
	 * RenderLiving with shadow size 0.5 around a fresh ModelWelveRio.
	 */
	@SideOnly (Side.CLIENT) @Override public
	void preInit (FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, (renderManager) -> new RenderLiving(renderManager, new ModelWelveRio(), 0.5f) {
			@Override
			protected ResourceLocation func_110775_a(Entity entity) {
				// Every instance resolves to the same texture path, so all mobs of this type share
				// one skin.
				return new ResourceLocation("drinescraft:textures/dr1n35_skin.png");
			}
		});
	}

	public static
	class EntityCustom extends EntityMob {
		public
		EntityCustom(World world) {
			super(world);
			func_70105_a(0.6F, 1.8F);
			field_70728_aV = 100;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected
		void func_184651_r() {
			// super runs first, so any tasks the EntityMob base registers stay in place before
			// these are added.
			super.func_184651_r();
			// Target tasks are tried by ascending number, so players come before endermen,
			// villagers and the four Brute mobs; the two false flags turn off the line-of-sight
			// and nearby-only checks.
			field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityEnderman.class, false, false));
			field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, false, false));
			// Depends on the nested EntityCustom types of the other Brute element classes, so
			// renaming or moving those breaks this setup.
			field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this,
					EntityBruteDrinette.EntityCustom.class, false, false));
			field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this,
					EntityBruteAleinaldo.EntityCustom.class, false, false));
			field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this,
					EntityBruteSkar.EntityCustom.class, false, false));
			field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this,
					EntityBruteDrines.EntityCustom.class, false, false));
			// Chases in melee at 1.2 times base speed; false means it does not keep a path to a
			// target it can no longer see.
			field_70714_bg.func_75776_a(8, new EntityAIAttackMelee(this, 1.2D, false));
			field_70714_bg.func_75776_a(9, new EntityAIWander(this, 1.0D));
			// Retaliation is numbered after every nearest-target task; true lets a hurt mob call
			// nearby mobs of its own type onto the same target.
			field_70715_bh.func_75776_a(10, new EntityAIHurtByTarget(this, true));
			field_70714_bg.func_75776_a(11, new EntityAILookIdle(this));
			// Swimming is given the lowest movement priority, but it shares no controls with the
			// tasks above, so none of them keeps the mob from floating in water.
			field_70714_bg.func_75776_a(12, new EntityAISwimming(this));
		}

		public
		EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEAD; }

		protected
		Item func_146068_u() {
			// Builds a one-item stack only to read back its item; the stack itself is thrown away.
			return new ItemStack(Items.field_190929_cY, 1).func_77973_b();
		}

		public
		SoundEvent func_184639_G() {
			// Each sound is looked up in the sound registry by key on every call, reusing elder
			// guardian sounds for ambient, hurt and death.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.elder_guardian.ambient"));
		}

		public
		SoundEvent func_184601_bQ(DamageSource ds) {
			// The concatenation gives "entity.elder_guardian.hurt"; ds is ignored, so every kind
			// of hit plays the same sound.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity" + ".elder_guardian" +
					                                                                    ".hurt")));
		}

		public
		SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity" + ".elder_guardian" +
					                                                                    ".death")));
		}

		protected
		float func_70599_aP() { return 1.0F; }

		// Immune to fall damage
		@Override
		public
		boolean func_70097_a(DamageSource source, float amount) {
			// Compares by identity with one shared DamageSource constant, so only that instance is
			// refused; returning false reports the hit as not taken, and super never sees it.
			if (source == DamageSource.field_76379_h) return false;

			return super.func_70097_a(source, amount);
		}

		@Override
		protected
		void func_110147_ax() {
			// super runs first so the base attributes exist; each null check skips an attribute
			// the map lacks instead of failing on it.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20d);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15d);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100d);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15D);
			}
		}

	}

	public static
	class ModelWelveRio extends ModelBase {
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;

		public
		ModelWelveRio() {
			field_78090_t = 64;
			field_78089_u = 128;

			RosanyeDrinette = new ModelRenderer(this);
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			// Torso box: 8 by 12 by 4 units from corner (-8, -6, 2) with texture offset (16, 16).
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4,
					0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			// RosanyeDrinette is the only part the render method draws directly, so the head, arms
			// and legs appear only because each is added to it like this.
			RosanyeDrinette.func_78792_a(Head);
			// The head is built from many small boxes; several share texture offset (8, 107) and
			// so reuse one patch of the texture sheet.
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
		public
		void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
		                  float netHeadYaw, float headPitch, float scale) {
			// Only the root is drawn; this method does not call the angle method below, so parts
			// keep whatever angles its last call set.
			RosanyeDrinette.func_78785_a(scale);
		}

		public
		void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public
		void func_78087_a (float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// The right arm adds π to the argument the left arm uses, and both scale by
			// limbSwingAmount, so at limbSwingAmount 0 the arms hang at angle 0.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI
					                           ) * limbSwingAmount;
			// Legs use factor 1.0 instead of 0.6662, with opposite signs, so for any limbSwing the
			// two legs get equal and opposite angles.
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Converts degrees to radians: a netHeadYaw of 90 divided by 180/π gives π/2, about
			// 1.571; headPitch is treated the same way on the next line.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			LeftArm.field_78795_f = MathHelper
					                       .func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

}
