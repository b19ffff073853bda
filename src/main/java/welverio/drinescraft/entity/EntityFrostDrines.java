/*
 * Registers a hostile mob for the drinescraft mod and supplies its behaviour and look. The element
 * builds an entity entry with a numeric id and spawn egg, adds natural spawns in seven cold biomes
 * during init, and on the client binds a renderer that pairs the nested model with one texture.
 * EntityCustom sets AI target and goal priorities, stray sounds, a drop item and attribute values,
 * and passes the player given to its EntityPlayer override to ProcedureFrostEffect in a dependency
 * map. ModelfrostDrines attaches head, arms and legs to one root part, so drawing the root draws
 * the whole body, and sets their angles each frame from limb swing and head angles.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.procedure.ProcedureFrostEffect;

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

@ElementsDrinescraftMod.ModElement.Tag
public class EntityFrostDrines extends ElementsDrinescraftMod.ModElement {
	/**
	 * Numeric id passed with the frost_drines resource location when the entry is built in
	 * initElements.
	 */
	public static final int ENTITYID = 91;
	public static final int ENTITYID_RANGED = 92;

	public EntityFrostDrines(ElementsDrinescraftMod instance) {
		super(instance, 135);
	}

	@Override
	public void initElements() {
		// The entry is added as a lambda, so it is built only when elements.entities is read, not
		// when this element is constructed. tracker(64, 3, true) gives a tracking range of 64, an
		// update interval of 3 ticks and velocity updates; the two egg values are passed through
		// as given.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("drinescraft", "frost_drines"), ENTITYID).name("frost_drines")
				.tracker(64, 3, true).egg(-986896, -7889764).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Biomes are looked up by registry name from the biome registry at init, so the seven
		// names must match registered biomes.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_mountains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_ice_flats")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga_cold"))};
		// Spawn weight 2 with minimum and maximum group size both 1, so the mob always appears
		// alone, in the monster spawn category, in each biome of the array.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only, as the SideOnly annotation shows; the factory receives the render manager
		// and builds a renderer with a new model and shadow size 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelfrostDrines(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// A new ResourceLocation is built on every call; the path is in the
					// drinescraft namespace.
					return new ResourceLocation("drinescraft:textures/frostdrines_skin.png");
				}
			};
		});
	}
	/**
	 * The mob itself: one instance per spawned entity, created from a World by the registered
	 * entry.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 25;
			field_70178_ae = false;
			// Passing false keeps the AI on.
			func_94061_f(false);
		}
	
		@Override
		protected void func_184651_r() {
			// The base setup runs first, then tasks are added to two lists: field_70715_bh gets
			// the target selectors and field_70714_bg the movement goals. A lower number runs
			// first within a list, so players (1) come before villagers (2) and the four brute
			// types (3 to 6).
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, false, false));
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityBruteDrinette.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityBruteAleinaldo.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityBruteSkar.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityBruteDrines.EntityCustom.class, false, false));
			// Speed factor 1.2 while closing in for melee; false stops the mob from keeping its
			// path once the target leaves view.
			this.field_70714_bg.func_75776_a(7, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(8, new EntityAIWander(this, 1));
			// Priority 9 puts retaliation below every nearest-target selector in the same list;
			// true calls nearby mobs of this type to help, and the empty array excludes no classes
			// from that call.
			this.field_70715_bh.func_75776_a(9, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70714_bg.func_75776_a(10, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(11, new EntityAISwimming(this));
		}
	
		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// Marks the mob as undead, so effects that treat undead creatures differently apply to
			// it.
			return EnumCreatureAttribute.UNDEAD;
		}
	
		@Override
		protected Item func_146068_u() {
			// A one-item stack is built only to read its item back; the stack is then discarded
			// and the item itself is returned.
			return new ItemStack(Items.field_151103_aS, 1).func_77973_b();
		}
	
		@Override
		public SoundEvent func_184639_G() {
			// Ambient, hurt and death sounds are the vanilla stray sounds, each looked up in the
			// sound registry by name on every call.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.stray.ambient"));
		}
	
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.stray.hurt"));
		}
	
		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.stray.death"));
		}
	
		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}
	
		@Override
		public void func_70100_b_(EntityPlayer entity) {
			// The base behaviour runs first. The player passed in is then stored under the key
			// "entity", and that map is all the procedure gets; this mob and its position are not
			// passed.
			super.func_70100_b_(entity);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureFrostEffect.executeProcedure($_dependencies);
			}
		}
	
		@Override
		protected void func_110147_ax() {
			// Each attribute is set only if registered; armor 4, move speed 0.25, max health 35,
			// attack damage 7.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}
	}
	
	/**
	 * Box model: one root part holds the torso, and each other part is added to it as a child.
	 */
	public static class ModelfrostDrines extends ModelBase {
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
	
		public ModelfrostDrines() {
			field_78090_t = 64;
			field_78089_u = 128;
	
			RosanyeDrinette = new ModelRenderer(this);
			// Child points add to the root's (4, 6, -4). The head's (-4, -6, 4) puts its pivot at
			// model origin (0, 0, 0), and the torso box (-8, -6, 2, size 8×12×4) spans x -4 to 4,
			// y 0 to 12, z -2 to 2.
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));
	
			Head = new ModelRenderer(this);
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			// Added to the root, so the head is drawn and moved with it.
			RosanyeDrinette.func_78792_a(Head);
			// Sixteen boxes make up the head; four reuse texture offset (8, 107), and others share
			// (2, 119) or (2, 120), so those boxes sample overlapping texture areas.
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
			// Root (4, 6, -4) plus (0, -6, 4) gives a pivot at (4, 0, 0); the 3-wide box runs x 4
			// to 7, just past the torso edge at 4. The right arm mirrors this at (-4, 0, 0),
			// reaching x -7 to -4.
			LeftArm.func_78793_a(0.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, 0.0F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));
	
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-8.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));
	
			LeftLeg = new ModelRenderer(this);
			// Hip pivots land at (2, 12, 0) and, for the right leg, (-2, 12, 0), both at the
			// torso's bottom edge y = 12.
			LeftLeg.func_78793_a(-2.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftLeg);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -1.5F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));
	
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-6.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightLeg);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -1.5F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));
		}
	
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the root is drawn; the children follow, with the angles last written by
			// func_78087_a.
			RosanyeDrinette.func_78785_a(scale);
		}
	
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// The base call runs first so the angles set below override whatever it leaves.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Arms and legs swing as cosines of limbSwing scaled by limbSwingAmount. Adding pi sets
			// the right arm half a cycle against the left. Legs use frequency 1.0 rather than
			// 0.6662, so arms and legs do not keep step.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The sign flip keeps the legs opposed: at limbSwing = π and limbSwingAmount = 1, the
			// left leg gets cos(π)·-1 = 1 and the right leg cos(π) = -1.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/π (about 57.3) turns degrees into radians; a netHeadYaw of 90
			// becomes about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// At limbSwing 0 and limbSwingAmount 1, the left arm gets cos(0) = 1.0 while the right
			// arm gets cos(π) = -1.0; with limbSwingAmount 0 every limb returns to 0.
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
	
}
