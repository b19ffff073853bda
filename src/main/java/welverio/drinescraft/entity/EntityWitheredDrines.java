/*
 * Defines a nether-spawning hostile undead mob together with its registration, AI, sounds, drops,
 * attributes and a client-side box model with a walking animation. The outer mod element registers
 * the entity entry in initElements, adds its natural spawn in init and, on the client only, binds
 * a renderer in preInit that draws ModelWhiteredDrines with a fixed texture. EntityCustom is the
 * mob itself; on death and on player contact it builds a string-keyed map and hands it to a
 * procedure class, which reads its inputs by those key names. The model hangs every body part off
 * one root part, so rendering the root draws the whole body and the per-frame angles set in the
 * animation method carry through.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.procedure.ProcedureWitheredDrops;
import welverio.drinescraft.procedure.ProcedureWitheredEffect;

import java.util.HashMap;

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

/**
 * The tag annotation marks this class as a mod element, and its lifecycle methods below are driven
 * through the ModElement base class.
 */
@ElementsDrinescraftMod.ModElement.Tag
public class EntityWitheredDrines extends ElementsDrinescraftMod.ModElement {
	/**
	 * Numeric network id paired with the "drinescraft:withered_drines" registry name in
	 * initElements.
	 */
	public static final int ENTITYID = 107;
	public static final int ENTITYID_RANGED = 108;

	public EntityWitheredDrines(ElementsDrinescraftMod instance) {
		super(instance, 152);
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than a built entry, so the builder runs only when the element
		// list is consumed; the tracker settings give a 64-block tracking range, an update every 3
		// ticks and velocity updates sent to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("drinescraft", "withered_drines"), ENTITYID).name("withered_drines")
				.tracker(64, 3, true).egg(-14935012, -13882324).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Only the nether biome registered as "hell" receives this spawn; the registry lookup has
		// no null check, so a missing entry puts a null into the array.
		Biome[] spawnBiomes = new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("hell")) };
		// Weight 2 with a group size of exactly 1 (minimum and maximum both 1), counted among
		// monster spawns.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the client, because the renderer and model classes exist only there; the
		// 0.5f argument is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelWhiteredDrines(), 0.5f) {
					// Called on each render to pick the texture, and it allocates a fresh
					// ResourceLocation every call.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("drinescraft:textures/withereddrines.png");
					}
				});
	}

	/**
	 * The live mob. Its constructor, AI setup and attribute setup are all invoked by the base
	 * entity classes, not by code in this file.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Hitbox 0.6 blocks wide and 1.8 tall.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 18;
			field_70178_ae = true;
			// Passing false keeps the AI on.
			func_94061_f(false);
		}

		/**
		 * Targets go into one task list and actions into the other. A lower number means a higher
		 * priority, so a nearby player outranks a villager, and both outrank the four mod mob
		 * classes.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1,
					new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70715_bh.func_75776_a(2,
					new EntityAINearestAttackableTarget(this, EntityVillager.class, false, false));
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this,
					EntityBruteDrinette.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this,
					EntityBruteAleinaldo.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this,
					EntityBruteSkar.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this,
					EntityBruteDrines.EntityCustom.class, false, false));
			// Melee chase at 1.2 times base speed; the false flag means it does not keep pursuing
			// a target once that target can no longer be seen.
			this.field_70714_bg.func_75776_a(7, new EntityAIAttackMelee(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(8, new EntityAIWander(this, 1));
			// Retaliation sits at priority 9, below every hunt target above, and the true flag
			// lets it call nearby allies to help.
			this.field_70715_bh.func_75776_a(9, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70714_bg.func_75776_a(10, new EntityAILookIdle(this));
			// Swimming has the lowest priority among the action tasks, ranking below melee, wander
			// and look-idle.
			this.field_70714_bg.func_75776_a(11, new EntityAISwimming(this));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		protected Item func_146068_u() {
			// Builds a throwaway one-item stack only to read its item back, so the dropped item is
			// simply that vanilla item.
			return new ItemStack(Items.field_151044_h, 1, 0).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			// The ambient, hurt and death sounds are looked up by name in the sound registry on
			// every call, reusing the wither skeleton's sound events.
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.wither_skeleton.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.wither_skeleton.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.wither_skeleton.death"));
		}

		/**
		 * Fixed sound volume of 1 for this mob's sounds.
		 */
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * Runs after the base death handling, so vanilla drops come first. Coordinates are
		 * floored, so a mob at x = -0.5 reports -1.
		 */
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			World world = this.field_70170_p;
			// Keys must match the names ProcedureWitheredDrops reads. The coordinates are boxed as
			// Integer and the world is passed as-is.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ProcedureWitheredDrops.executeProcedure($_dependencies);
		}

		/**
		 * Runs the base collision handling first, then passes only the colliding player, under the
		 * key "entity", to ProcedureWitheredEffect.
		 */
		public void func_70100_b_(EntityPlayer entity) {
			super.func_70100_b_(entity);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			ProcedureWitheredEffect.executeProcedure($_dependencies);
		}

		/**
		 * Sets base values of 2, 0.25, 30 and 6 on four shared attributes. Each attribute is
		 * checked for null first, so one missing from the attribute map is skipped instead of
		 * throwing.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	/**
	 * A box model whose root part owns the head, both arms and both legs as children.
	 */
	public static class ModelWhiteredDrines extends ModelBase {
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;

		public ModelWhiteredDrines() {
			// The texture is 64 wide and 128 tall. A box's UV footprint is 2*(depth+width) by
			// depth+height, so the head box at v=118 (2x2x8) needs rows 118 to 128, exactly the
			// texture height.
			this.field_78090_t = 64;
			this.field_78089_u = 128;

			RosanyeDrinette = new ModelRenderer(this);
			// The root pivot is (4, 6, -4), and each child's pivot is given relative to it.
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F,
					false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			// Adding the head offset (-4, -6, 4) to the root pivot puts the head pivot at (0, 0,
			// 0). The same sum puts the arms at x = 4 and -4 with y = 0, and the legs at x = 2 and
			// -2 with y = 12.
			RosanyeDrinette.func_78792_a(Head);
			Head.field_78804_l
					.add(new ModelBox(Head, 32, 78, -4.0F, -8.0F, -4.0F, 8, 4, 8, 0.0F, false));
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
			LeftArm.field_78804_l
					.add(new ModelBox(LeftArm, 32, 48, 0.0F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-8.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightArm);
			RightArm.field_78804_l
					.add(new ModelBox(RightArm, 40, 16, -3.0F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 0, 0, -2.0F, 10.0F, -3.5F, 1, 1, 2, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 10, 0, -2.0F, 8.0F, -4.5F, 1, 5, 1, 0.0F, false));
			// Spans z from -15.5 to -4.5, so this piece reaches 11 units out in front of the right
			// arm's pivot.
			RightArm.field_78804_l.add(new ModelBox(RightArm, 23, 0, -2.0F, 9.0F, -15.5F, 1, 3, 11, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 23, 0, -2.0F, 10.0F, -16.5F, 1, 1, 1, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(-2.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftLeg);
			LeftLeg.field_78804_l
					.add(new ModelBox(LeftLeg, 16, 48, -1.5F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-6.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightLeg);
			RightLeg.field_78804_l
					.add(new ModelBox(RightLeg, 0, 16, -1.5F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the root is rendered; the children are drawn through it, so a part not attached
			// with func_78792_a would never appear.
			RosanyeDrinette.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// Every angle below is overwritten on each call, so no rotation carries over from the
			// previous frame.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

			// Arms and legs swing as cosines of limbSwing scaled by limbSwingAmount. The right arm
			// is offset by pi so it runs opposite the left arm. Dividing the netHeadYaw and
			// headPitch angles by 180/pi turns degrees into radians, so 90 degrees gives about
			// 1.571.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use a cycle rate of 1.0 against the arms' 0.6662, so they swing at a
			// different rate; the -1 factor makes the left leg move opposite the right leg.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
