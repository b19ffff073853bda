/*
 * Defines a small custom creature and its look. The element registers the entity under id 21 and
 * the name mini_aleinaldo, and on the client it binds a renderer that draws a box model with a
 * single texture. The creature class sets its AI tasks and attribute values. On death, on player
 * interaction and on each base update it passes its block position and world to a separate
 * procedure, as a string-keyed HashMap. The nested model hangs all body parts from one root and
 * swings the limbs from the walk-cycle values.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.item.ItemMiniFollow;
import welverio.drinescraft.procedure.ProcedureMiniAleinaldoIdle;
import welverio.drinescraft.procedure.ProcedureMiniAleinaldoInteract;
import welverio.drinescraft.procedure.ProcedurePocketAleinaldoDrop;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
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

/**
 * The element is built with the mod instance. It adds the entity entry in initElements and
 * registers the renderer only in client-side preInit.
 */
@ElementsDrinescraftMod.ModElement.Tag
public class EntityMiniAleinaldo extends ElementsDrinescraftMod.ModElement {
	/**
	 * Passed to the entry builder as the numeric id, next to the mini_aleinaldo resource name.
	 */
	public static final int ENTITYID = 21;
	public static final int ENTITYID_RANGED = 22;
	public EntityMiniAleinaldo(ElementsDrinescraftMod instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		// The lambda is a supplier, so the entry is built only when the collected suppliers are
		// called. In the Forge builder, tracker(64, 3, true) means clients within 64 blocks get
		// updates every 3 ticks, with velocity included.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("drinescraft", "mini_aleinaldo"), ENTITYID).name("mini_aleinaldo")
						.tracker(64, 3, true).build());
	}
	/**
	 * Copies each biome the registry iterator yields into an array, in iteration order. An empty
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
	 * Rendering classes exist only on the client, so this registration is limited to that side.
	 * The factory builds one RenderLiving per render manager, each with its own model instance and
	 * a 0.35 shadow size.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelMini_Aleinaldo(), 0.35f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("drinescraft:textures/minialeinaldo_skin.png");
				}
			};
		});
	}
	/**
	 * The creature that the element registers and renders. It keeps its behaviour in the AI task
	 * list and in the overrides that hand work to the procedures.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// Hitbox is 0.35 blocks wide and 0.9 tall, matching the renderer's 0.35 shadow radius.
			func_70105_a(0.35f, 0.9f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// Adds these tasks after any that the superclass sets up.
			super.func_184651_r();
			// In the task list, a lower number has precedence when tasks compete for the same
			// controls. Wandering at 1 therefore outranks tempting at 22.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			// All the watch tasks share a 6-block range, and each targets one entity class.
			// Priority 9 watches this creature's own class.
			this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 6F));
	this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityTari.EntityCustom.class, 6F));
	this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityMiniDrinette.EntityCustom.class, 6F));
	this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityBruteDrinette.EntityCustom.class, 6F));
	this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityBurntDrinette.EntityCustom.class, 6F));
	this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityTarinette.EntityCustom.class, 6F));
	this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityRosanyeDrinette.EntityCustom.class, 6F));
	this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityCustom.class, 6F));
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
			// The stack only converts ItemMiniFollow.block into its Item. The creature follows a
			// player holding that item at speed factor 1.0. The final false means, in
			// EntityAITempt, that sudden player movement does not scare it off.
			this.field_70714_bg.func_75776_a(22, new EntityAITempt(this, 1.0, new ItemStack(ItemMiniFollow.block, 1).func_77973_b(), false));
			this.field_70714_bg.func_75776_a(23, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(24, new EntityAISwimming(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returning false keeps the creature from despawning when no player is near. Together with
		 * the persistence call in the constructor, it stays in the world.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * Supplies no item here. The drop behaviour of this class runs through the procedure
		 * called after death below.
		 */
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * Looks up a registered sound event by name, so this creature reuses the player's hurt
		 * sound. Death does the same with the player's death sound.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass handling runs first, and the drop procedure runs after it.
			super.func_70645_a(source);
			{
				// Flooring gives the block the mob died in, at negative coordinates too.
				int x = (int) Math.floor(this.field_70165_t);
				int y = (int) Math.floor(this.field_70163_u);
				int z = (int) Math.floor(this.field_70161_v);
				// The procedure reads its inputs by these string keys, so the keys and value types
				// are the contract with it. Unlike the other two hooks, no entity is passed here.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedurePocketAleinaldoDrop.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// The superclass result is ignored, and true is always returned.
			super.func_184645_a(entity, hand);
				// Unlike the floor used on death, the int cast truncates toward zero. At x = -0.5
				// this passes 0 rather than -1.
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				// Here "entity" is the interacting player. The idle hook below passes the creature
				// itself under the same key.
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureMiniAleinaldoInteract.executeProcedure($_dependencies);
			return true;
		}

		@Override
		public void func_70030_z() {
			// Runs the idle procedure on every base update, after the superclass update.
			super.func_70030_z();
			{
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				// The creature itself is passed, so the idle procedure acts on this mob.
				Entity entity = this;
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureMiniAleinaldoIdle.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is changed only when the map returns an instance for it. One that is
			// not registered is skipped instead of causing a NullPointerException.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			// Sets 20 health points (ten hearts), after the movement speed of 0.3 above.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			// The last attribute gets a base value of 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * A 64x128 texture sheet. Each ModelBox takes the texture u and v, the x, y, z offset from its
	 * part's pivot, the width, height and depth in pixels, an inflate of 0 and no mirroring.
	 */
	public static class ModelMini_Aleinaldo extends ModelBase {
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		public ModelMini_Aleinaldo() {
			field_78090_t = 64;
			field_78089_u = 128;

			RosanyeDrinette = new ModelRenderer(this);
			// Root pivot (4, 6, -4). The body box at offset (-6, 6, 3) with size 4x6x2 therefore
			// spans x -2..2, y 12..18, z -1..1 in model space.
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 26, 24, -6.0F, 6.0F, 3.0F, 4, 6, 2, 0.0F, false));

			Head = new ModelRenderer(this);
			// Child pivots are relative to the root, so (-4, 6, 4) plus (4, 6, -4) puts the head
			// pivot at (0, 12, 0). Head boxes reach up to y -8, which is model y 4.
			Head.func_78793_a(-4.0F, 6.0F, 4.0F);
			// Every part is a child of the root, so rendering the root draws all of them. A
			// part not attached this way would never be drawn.
			RosanyeDrinette.func_78792_a(Head);
			// The head boxes stack into one 8-wide head. The thin strips at y -4 to -2 fill the
			// band between the top block and the bottom block.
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
			// The pivot ends up at model (2, 12, 0), the top of the arm box, so rotation swings
			// the arm from the shoulder. The right arm mirrors this at (-2, 12, 0).
			LeftArm.func_78793_a(-2.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 37, 55, 0.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-6.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 44, 23, -2.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			// The pivot ends up at model (1, 18, 0), the bottom of the body. The 6-tall leg box
			// then reaches model y 24, so the model is 20 pixels tall from y 4.
			LeftLeg.func_78793_a(-3.0F, 12.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftLeg);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 19, 53, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-5.0F, 12.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightLeg);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 3, 21, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Only the root is rendered; the other arguments are not used for drawing.
			RosanyeDrinette.func_78785_a(scale);
		}
		/**
		 * Sets all three rotation angles of one part at once, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			// The superclass runs first, then these lines overwrite the limb and head angles.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Adding PI puts the right arm half a cycle behind the left arm, so the arms
			// swing in opposite directions. Both use the 0.6662 rate, while the legs use 1.0, so
			// legs and arms cycle at different speeds.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// The -1.0 factor makes the left leg mirror the right leg. With limbSwingAmount
			// 0 (standing still), every limb angle is 0.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Divides degrees by 180/PI to get radians, so a netHeadYaw of 90 becomes about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// At limbSwing 0 and limbSwingAmount 1, this arm gets cos(0) = 1 and the right arm
			// gets cos(PI) = -1.
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// At limbSwing 0 and amount 1, this leg gets 1 and the left leg gets -1. Each leg
			// swings opposite the arm on its own side.
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
