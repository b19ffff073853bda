/*
 * Defines a flying hostile mob for the drinescraft mod, with its spawn rule in the "hell" biome
 * and a client renderer that draws it with the nested box model and one fixed skin. initElements
 * queues the entity entry, init adds the spawn, and preInit (client only) binds the renderer, each
 * called by the mod's element framework. The nested EntityCustom sets its targeting and movement
 * AI, attributes and sounds. It refuses arrow damage and one other damage source, keeps
 * func_189654_d forced to true, and on death passes its block position to
 * ProcedureKillerDroneNDrop. ModelkillerdroneN hangs every part off one root box and swings limbs
 * and turns the head from the values the renderer supplies.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.procedure.ProcedureKillerDroneNDrop;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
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
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
public class EntityKillerDroneN extends ElementsDrinescraftMod.ModElement {
	/**
	 * Numeric id registered together with the "killer_drone_n" name in initElements; it has to
	 * stay unique among the mod's entities.
	 */
	public static final int ENTITYID = 49;
	public static final int ENTITYID_RANGED = 50;

	public EntityKillerDroneN(ElementsDrinescraftMod instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so it is only built when the element list is read;
		// tracker(64, 3, true) gives a 64-block tracking range, updates every 3 ticks and velocity
		// updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("drinescraft", "killer_drone_n"), ENTITYID).name("killer_drone_n")
				.tracker(64, 3, true).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Only the biome found under the registry name "hell" receives the spawn.
		Biome[] spawnBiomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"))};
		// Weight 1 with a group size of 1 to 1, so the drone always spawns alone and has a low
		// weight relative to heavier spawn entries.
		EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// 0.5 is the shadow size; the anonymous subclass makes func_110775_a return the same
		// texture whatever entity it is given.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelkillerdroneN(), 0.5f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("drinescraft:textures/killerdronen_skin.png");
			}
		});
	}
	public static class EntityCustom extends EntityMob

		 {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 15;
			field_70178_ae = true;
			func_94061_f(false);
			// The flying navigator and EntityFlyHelper let paths and steering go through the air;
			// both take this entity, so they are built after super(world).
			this.field_70699_by = new PathNavigateFlying(this, this.field_70170_p);
			this.field_70765_h = new EntityFlyHelper(this);

		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first, so players are chosen over villagers, iron golems, endermen
			// and the four mod entities; the two false flags turn off the sight and nearby-only
			// checks.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, false, false));
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityIronGolem.class, false, false));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityEnderman.class, false, false));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityBruteDrinette.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityBruteAleinaldo.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityBruteSkar.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityBruteDrines.EntityCustom.class, false, false));
			// Chases at 1.2 times its speed; false means it does not keep pursuing a target it
			// cannot see.
			this.field_70714_bg.func_75776_a(9, new EntityAIAttackMelee(this, 1.2, false));
			// Speed factor 4 and a chance value of 20; the overridden target method replaces a
			// ground search with the free 3D point below.
			this.field_70714_bg.func_75776_a(10, new EntityAIWander(this, 4, 20) {
				protected Vec3d func_190864_f() {
					Random random = EntityCustom.this.func_70681_au();
					// Each axis gets an offset in [-16, 16): nextFloat 0.75 gives (1.5 - 1) * 16 =
					// 8 blocks, 0.0 gives -16, and y is offset as well, so points above and below
					// are picked.
					double x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(x, y, z);
				}
			});
			// The empty class array excludes no attacker type; true lets nearby entities of this
			// kind join in on the attacker.
			this.field_70715_bh.func_75776_a(11, new EntityAIHurtByTarget(this, true, new Class[]{}));
			this.field_70714_bg.func_75776_a(12, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(13, new EntityAISwimming(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}
		protected Item func_146068_u() {
			// The stack is built only to read its item back, so the result is simply
			// Items.field_151042_j.
			return new ItemStack(Items.field_151042_j, 1).func_77973_b();
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up by name; the ambient, hurt and death methods use the
			// three shulker names.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.shulker.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.shulker.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.shulker.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		/**
		 * Empty body, so the inherited handling for this distance and multiplier is skipped
		 * entirely.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Arrow-borne damage is refused with false before anything else, and
			// DamageSource.field_76379_h is refused next; all other sources reach the base method.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70645_a(DamageSource source) {
			// The base death handling runs first. After that, the block position is floored to
			// whole numbers and passed by key to the drop procedure. The procedure reads "x", "y",
			// "z" and "world", so those key names must stay as they are.
			super.func_70645_a(source);
			// Flooring turns -3.7 into -4, the block the drone died in.
			int x = (int) Math.floor(field_70165_t);
			int y = (int) Math.floor(field_70163_u);
			int z = (int) Math.floor(field_70161_v);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureKillerDroneNDrop.executeProcedure($_dependencies);
			}
		}


		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only when the attribute exists in the map: 10, 0.4, 80 and 10
			// for the four shared attributes named.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
			// field_193334_e is registered first and then set to 0.4 without a null check; moving
			// the set above the register call would leave func_110148_a returning null there.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Runs after the base update, so the flag is set to true again on every tick.
			this.func_189654_d(true);
		}
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}
		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and true is always passed on, so callers cannot clear the
			// flag through this entity.
			super.func_189654_d(true);
		}
	}
	public static class ModelkillerdroneN extends ModelBase {
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;

		public ModelkillerdroneN() {
			// The texture sheet is 64 by 128; UV rows such as 118 and 120 used below need the
			// height to exceed 64.
			field_78090_t = 64;
			field_78089_u = 128;

			RosanyeDrinette = new ModelRenderer(this);
			// Root pivot at (4, 6, -4); every other part is attached to this root as a child, so
			// it moves and draws with it.
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));
			// After the UV pair come the x, y, z offsets and then width, height, depth: this bar
			// runs from x -3 to 16 at y -6, and the next from -24 to -5.
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 0, 0, -3.0F, -6.0F, 6.0F, 19, 1, 1, 0.0F, false));
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 0, 0, -24.0F, -6.0F, 6.0F, 19, 1, 1, 0.0F, false));
			// These eight posts, each 1 wide and 9 tall, hang from y -5 to 4 under the two bars at
			// x -24, -19, -14, -9, 0, 5, 10 and 15.
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 0, 6, -24.0F, -5.0F, 6.0F, 1, 9, 1, 0.0F, false));
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 0, 6, -19.0F, -5.0F, 6.0F, 1, 9, 1, 0.0F, false));
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 0, 6, -14.0F, -5.0F, 6.0F, 1, 9, 1, 0.0F, false));
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 0, 6, -9.0F, -5.0F, 6.0F, 1, 9, 1, 0.0F, false));
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 0, 6, 15.0F, -5.0F, 6.0F, 1, 9, 1, 0.0F, false));
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 0, 6, 10.0F, -5.0F, 6.0F, 1, 9, 1, 0.0F, false));
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 0, 6, 5.0F, -5.0F, 6.0F, 1, 9, 1, 0.0F, false));
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 0, 6, 0.0F, -5.0F, 6.0F, 1, 9, 1, 0.0F, false));

			Head = new ModelRenderer(this);
			// Child pivots add to the root's: (-4, -6, 4) plus (4, 6, -4) places the head pivot at
			// the origin.
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 32, 78, -4.0F, -8.0F, -4.0F, 8, 4, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 22, 64, -5.0F, -8.0F, -6.0F, 10, 2, 11, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 23, 34, -4.0F, -10.0F, -4.5F, 8, 3, 9, 0.0F, false));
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
			// The five 1x5x1 prongs start at y 12, where the 12-tall arm box ends.
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 37, 4, 3.0F, 12.0F, -2.0F, 1, 5, 1, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 37, 4, 0.0F, 12.0F, -2.0F, 1, 5, 1, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 37, 4, 3.0F, 12.0F, -1.0F, 1, 5, 1, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 37, 4, 3.0F, 12.0F, 0.0F, 1, 5, 1, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 37, 4, 3.0F, 12.0F, 1.0F, 1, 5, 1, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-8.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 37, 4, -1.0F, 12.0F, -2.0F, 1, 5, 1, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 37, 4, -4.0F, 12.0F, -2.0F, 1, 5, 1, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 37, 4, -4.0F, 12.0F, -1.0F, 1, 5, 1, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 37, 4, -4.0F, 12.0F, 0.0F, 1, 5, 1, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 37, 4, -4.0F, 12.0F, 1.0F, 1, 5, 1, 0.0F, false));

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
			// Only the root is drawn here; the head, arms and legs are reached through their
			// attachment to it.
			RosanyeDrinette.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields directly; the constructor never calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The right arm adds π so it swings opposite the left: at limbSwing 0 and amount 1 the
			// left arm is cos 0 = 1 and the right is cos π = -1.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Legs use a factor of 1.0 instead of 0.6662 and opposite signs, so they step against
			// each other at a different rate from the arms.
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.571.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
