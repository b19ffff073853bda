/*
 * Defines a hostile mob along with its entity entry, spawn rule, client renderer and block model.
 * The outer element registers the entry and adds a spawn in one biome at init. On the client it
 * binds a living renderer that draws ModelbruteDrines with a fixed skin. The inner EntityCustom
 * sets up its AI priorities, attribute values and a damage filter. When it dies, it hands its
 * block position and world to ProcedureBruteDrinesDrop. The model hangs every part from a single
 * root and, each frame, swings the limbs and turns the head from the values the renderer passes
 * in.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.item.ItemFriendFollow;
import welverio.drinescraft.procedure.ProcedureBruteDrinesDrop;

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
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityIllusionIllager;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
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
public class EntityBruteDrines extends ElementsDrinescraftMod.ModElement {
	/**
	 * Numeric id paired with the brute_drines name in initElements; Forge expects it to differ
	 * from every other entity id this mod registers.
	 */
	public static final int ENTITYID = 85;
	public static final int ENTITYID_RANGED = 86;
	public EntityBruteDrines(ElementsDrinescraftMod instance) {
		super(instance, 129);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("drinescraft", "brute_drines"), ENTITYID).name("brute_drines")
				.tracker(64, 3, true).egg(-12961222, -11847674).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		{
			// The array holds a single biome, looked up by the name hell through func_82594_a on
			// the biome registry.
			Biome[] spawnBiomes = new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("hell")) };
			// Weight 2 with a group size of 1 to 1. Each spawn attempt that picks this entry
			// places exactly one mob, and its odds against the other monster entries in that biome
			// are 2 over their summed weights.
			EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelbruteDrines(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("drinescraft:textures/brutedrines_skin.png");
				}
			};
		});
	}
	public static class EntityCustom extends EntityMob {
		/**
		 * super(world) already runs the overridden func_184651_r and func_110147_ax. The AI and
		 * attribute setup therefore happen before the four statements that follow, and must not
		 * depend on them.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 50;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Lower priority numbers win. A task can interrupt a running higher-numbered task when
			// they share a control. Target tasks 1 to 35 all compete for the one attack target, so
			// the first listed type that can be found wins. A zombie at 4 can replace a Rotten
			// Drines picked at 35.
			super.func_184651_r();
			{
				// Both false flags let these tasks pick a target without needing to see it and
				// without the nearby-only limit.
				this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<>(this, EntityIllusionIllager.class, false, false));
				this.field_70715_bh.func_75776_a(2,	new EntityAINearestAttackableTarget<>(this, EntityVex.class, false, false));
				this.field_70715_bh.func_75776_a(3,	new EntityAINearestAttackableTarget<>(this, EntityEvoker.class, false, false));
				this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityZombie.class, false, false));
				this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget<>(this, EntityVindicator.class, false, false));
				this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget<>(this, EntityWitch.class, false, false));
				this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget<>(this, EntityZombie.class, false, false));
				this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget<>(this, EntityZombieDrinette.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget<>(this, EntityKillerDroneR.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget<>(this, EntityImpureDrinette.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget<>(this, EntityDr1n3tt3.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget<>(this, EntityZombieAleinaldo.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget<>(this, EntityKillerDroneA.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget<>(this, EntityDriedAleinaldo.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget<>(this, EntityImpureAleinaldo.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget<>(this, EntityAl31n4ldo.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget<>(this, EntityDarkye.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget<>(this, EntityKillerDroneN.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(19, new EntityAINearestAttackableTarget<>(this, EntityKillerDroneS.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(20, new EntityAINearestAttackableTarget<>(this, EntityImpureSkar.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(21, new EntityAINearestAttackableTarget<>(this, EntityZombieSkar.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(22, new EntityAINearestAttackableTarget<>(this, EntityUnwitheredSkar.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(23, new EntityAINearestAttackableTarget<>(this, EntityWitheredSkar.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(24, new EntityAINearestAttackableTarget<>(this, EntityNightmareSkar.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(25, new EntityAINearestAttackableTarget<>(this, EntityDr1n35.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(26, new EntityAINearestAttackableTarget<>(this, EntityFrostDrines.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(27, new EntityAINearestAttackableTarget<>(this, EntityFuryDrines.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(28, new EntityAINearestAttackableTarget<>(this, EntityIgnitedDrines.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(29, new EntityAINearestAttackableTarget<>(this, EntityImpureDrines.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(30, new EntityAINearestAttackableTarget<>(this, EntityNightmareDrines.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(31, new EntityAINearestAttackableTarget<>(this, EntityUnwitheredDrines.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(32, new EntityAINearestAttackableTarget<>(this, EntityWitheredDrines.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(33, new EntityAINearestAttackableTarget<>(this, EntityZombieDrines.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(34, new EntityAINearestAttackableTarget<>(this, EntityKillerDroneD.EntityCustom.class, false, false));
				this.field_70715_bh.func_75776_a(35, new EntityAINearestAttackableTarget<>(this, EntityRottenDrines.EntityCustom.class, false, false));
				// Melee chase at 1.2 times base speed ranks ahead of every watch, tempt and wander
				// task. A live target therefore keeps the mob fighting instead of looking around
				// or following the tempt item.
				this.field_70714_bg.func_75776_a(36, new EntityAIAttackMelee(this, 1.2, false));
				// Each watch task looks at the nearest entity of its class within 6 blocks. They
				// share the look control, so only one runs at a time and the lowest-numbered one
				// that can start wins; players come first.
				this.field_70714_bg.func_75776_a(37, new EntityAIWatchClosest(this, EntityPlayer.class, 6F));
				this.field_70714_bg.func_75776_a(38, new EntityAIWatchClosest(this, EntityTari.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(39, new EntityAIWatchClosest(this, EntityMiniDrinette.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(40, new EntityAIWatchClosest(this, EntityBruteDrinette.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(41, new EntityAIWatchClosest(this, EntityBurntDrinette.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(42, new EntityAIWatchClosest(this, EntityTarinette.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(43, new EntityAIWatchClosest(this, EntityRosanyeDrinette.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(44, new EntityAIWatchClosest(this, EntityMiniAleinaldo.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(45, new EntityAIWatchClosest(this, EntityBruteAleinaldo.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(46, new EntityAIWatchClosest(this, EntityBurntAleinaldo.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(47, new EntityAIWatchClosest(this, EntityMateusAleinaldo.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(48, new EntityAIWatchClosest(this, EntityMiniSkar.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(49, new EntityAIWatchClosest(this, EntityBruteSkar.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(50, new EntityAIWatchClosest(this, EntitySkarZepanceta.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(51, new EntityAIWatchClosest(this, EntityBurntSkar.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(52, new EntityAIWatchClosest(this, EntityMiniDrines.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(53, new EntityAIWatchClosest(this, EntityDrinesEvandrines.EntityCustom.class, 6F));
				// EntityCustom here is this same class, so brute drines also watch one another.
				this.field_70714_bg.func_75776_a(54, new EntityAIWatchClosest(this, EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(55, new EntityAIWatchClosest(this, EntityBurntDrines.EntityCustom.class, 6F));
				this.field_70714_bg.func_75776_a(56, new EntityAIWatchClosest(this, EntityTarines.EntityCustom.class, 6F));
				// Follows a player who holds the item taken from a one-count stack of
				// ItemFriendFollow.block, at base speed. The false flag keeps sudden player
				// movement from breaking off the follow.
				this.field_70714_bg.func_75776_a(57, new EntityAITempt(this, 1.0, new ItemStack(ItemFriendFollow.block, 1).func_77973_b(),
						false));
				// Wanders at base speed only when no lower-numbered movement task, such as melee
				// or tempt, holds the move control.
				this.field_70714_bg.func_75776_a(58, new EntityAIWander(this, 1.0));
				// Retaliation sits below every named target type. The mob only switches to whoever
				// hurt it when no listed enemy is being targeted. With false, no allies are called
				// in to help.
				this.field_70715_bh.func_75776_a(59, new EntityAIHurtByTarget(this, false, new Class[0]));
				this.field_70714_bg.func_75776_a(60, new EntityAILookIdle(this));
				// Swimming has a higher number than melee and wandering. It shares no controls
				// with them, so it keeps the mob afloat while they run.
				this.field_70714_bg.func_75776_a(61, new EntityAISwimming(this));
				this.field_70714_bg.func_75776_a(62, new EntityAIOpenDoor(this, true));
				this.field_70714_bg.func_75776_a(63, new EntityAIOpenDoor(this, false));
				this.field_70714_bg.func_75776_a(64, new EntityAIMoveIndoors(this));
			}
		}

		public EnumCreatureAttribute func_70668_bt() {
			// UNDEFINED keeps enchantment bonuses aimed at undead or arthropod mobs from applying
			// to this mob.
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are both looked up by the player's sound event names, and the
			// damage source is ignored.
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.player.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.player.death"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// If the source's direct entity is an arrow, the call ends with false before super
			// runs. Arrows therefore neither damage nor knock back the mob, while melee and other
			// sources go through unchanged.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first so the standard death handling finishes before the procedure is
			// called.
			super.func_70645_a(source);
			// Flooring gives the block the mob died in, at negative coordinates too.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			// The procedure reads its inputs from this map by key, so the names x, y, z and world
			// must match what it looks up. The coordinates go in as boxed Integers and the world
			// is the entity's own.
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureBruteDrinesDrop.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// super registers the attributes first. Each guarded call then replaces one base
			// value, and the null check skips any attribute this entity lacks instead of throwing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12);
		}
	}
    
    /**
     * Cuboid model built once per renderer. Every part hangs under the single root, so one render
     * call draws them all.
     */
    public static class ModelbruteDrines extends ModelBase {
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;

		public ModelbruteDrines() {
			// Box texture offsets below, up to 46,118, must lie within the 64 by 128 values set on
			// these two lines or they sample outside the skin.
			field_78090_t = 64;
			field_78089_u = 128;
			RosanyeDrinette = new ModelRenderer(this);
			// With the root pivot at 4, 6, -4, the body box at -8, -6, 2 sized 8, 12, 4 spans x -4
			// to 4, y 0 to 12 and z -2 to 2.
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));
			Head = new ModelRenderer(this);
			// Child pivots add to the root's. Head at -4, -6, 4 lands at 0, 0, 0, the arms at 4,
			// 0, 0 and -4, 0, 0, and the legs at 2, 12, 0 and -2, 12, 0.
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			// Attaching Head under the root makes it move with the root and get drawn by the
			// root's render call. The arms and legs are attached the same way.
			RosanyeDrinette.func_78792_a(Head);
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
			RightArm.field_78804_l.add(new ModelBox(RightArm, 0, 0, -2.5F, 10.0F, -4.0F, 1, 1, 2, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 10, 0, -2.5F, 8.0F, -5.0F, 1, 5, 1, 0.0F, false));
			// Together with the boxes around it, this forms one unbroken run from z -17 to -2 in
			// front of RightArm's pivot, so it rotates with the arm's swing.
			RightArm.field_78804_l.add(new ModelBox(RightArm, 23, 0, -2.5F, 9.0F, -16.0F, 1, 3, 11, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 23, 0, -2.5F, 10.0F, -17.0F, 1, 1, 1, 0.0F, false));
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
			// Only the root is rendered, and the children are drawn through it. A new part must be
			// attached under the root or it never appears.
			RosanyeDrinette.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// The limb and head angles below replace whatever super set for this frame. With
			// limbSwingAmount 0, every limb rests at 0.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// For the same inputs, LeftLeg always gets the negation of RightLeg's value, so the
			// legs mirror each other. Arms use 0.6662 as the swing factor and legs use 1.0, so the
			// arm and leg cycles don't stay in step.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// Dividing by 180/PI turns degrees into radians: netHeadYaw 90 gives about 1.571, and
			// pitch is converted the same way on the next line.
			this.Head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
	        this.Head.field_78795_f = headPitch / (180f / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}
}
