/*
 * Defines a hostile humanoid mob together with its registration, spawning, rendering and model.
 * The outer mod element queues an entity entry for EntityCustom under id ENTITYID, adds it as a
 * monster spawn in the "hell" biome during init, and on the client binds a RenderLiving that draws
 * ModelBruteSkar with one fixed texture. EntityCustom fills two task lists, one choosing targets
 * among many mob classes and one for melee, watching, tempting and wandering. It also sets four
 * attribute bases, refuses arrow damage and passes its death block to ProcedureBruteSkarDrop.
 * ModelBruteSkar hangs every part off one root and animates limbs, sword and head.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.item.ItemFriendFollow;
import welverio.drinescraft.procedure.ProcedureBruteSkarDrop;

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
public class EntityBruteSkar extends ElementsDrinescraftMod.ModElement {
	public static final int ENTITYID = 57;
	public static final int ENTITYID_RANGED = 58;
	public EntityBruteSkar(ElementsDrinescraftMod instance) {
		super(instance, 72);
	}

	@Override
	public void initElements() {
		// The entry is only built when the queued lambda is invoked. It names the entity
		// "drinescraft:brute_skar" with network id ENTITYID (57), tracks it within 64 blocks with
		// updates every 3 ticks and velocity sent, and gives its spawn egg the two colours as
		// written.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("drinescraft", "brute_skar"), ENTITYID).name("brute_skar").tracker(64, 3, true).egg(-12961222, -12178879).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The array holds exactly one biome, looked up by the name "hell", so no other biome
		// receives this spawn entry.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"))};
		// Weight 2 sets how often this entry is picked against the biome's other monster entries,
		// and the 1 to 1 group size means each successful pick spawns a single mob.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a fresh ModelBruteSkar for each renderer it returns, and 0.5f is the
		// shadow size handed to RenderLiving.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelBruteSkar(), 0.5f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				// Every instance shares this one texture; the texture offsets given to each
				// ModelBox in ModelBruteSkar point into it.
				return new ResourceLocation("drinescraft:textures/bruteskar_skin.png");
			}
		});
	}
	/**
	 * The living mob: its behaviour comes from the task setup, the arrow filter in func_70097_a,
	 * the drop hook in func_70645_a and the attribute bases in func_110147_ax.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 50;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// super.func_184651_r() runs first, so any tasks the superclass adds keep their places
			// and the ones below are added after them.
			super.func_184651_r();
			// Here field_70715_bh only receives target-picking tasks (nearest-attackable and
			// hurt-by-target). The lower the number the higher the rank, so when an illusioner (1)
			// and a type at 20 are both around, the illusioner is chosen. Both false flags turn
			// off the sight requirement and the nearby-only restriction. No player class is
			// listed, so among the tasks added here only the hurt-by-target task can aim the mob
			// at a player.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityIllusionIllager>(this, EntityIllusionIllager.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityVex>(this, EntityVex.class, false, false));
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<EntityEvoker>(this, EntityEvoker.class, false, false));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<EntityZombie>(this, EntityZombie.class, false, false));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget<EntityVindicator>(this, EntityVindicator.class, false, false));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget<EntityWitch>(this, EntityWitch.class, false, false));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget<EntityZombie>(this, EntityZombie.class, false, false));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget<EntityZombieDrinette.EntityCustom>(this, EntityZombieDrinette.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget<EntityKillerDroneR.EntityCustom>(this, EntityKillerDroneR.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget<EntityImpureDrinette.EntityCustom>(this, EntityImpureDrinette.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget<EntityDr1n3tt3.EntityCustom>(this, EntityDr1n3tt3.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget<EntityZombieAleinaldo.EntityCustom>(this, EntityZombieAleinaldo.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget<EntityKillerDroneA.EntityCustom>(this, EntityKillerDroneA.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget<EntityDriedAleinaldo.EntityCustom>(this, EntityDriedAleinaldo.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget<EntityImpureAleinaldo.EntityCustom>(this, EntityImpureAleinaldo.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget<EntityAl31n4ldo.EntityCustom>(this, EntityAl31n4ldo.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget<EntityDarkye.EntityCustom>(this, EntityDarkye.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget<EntityKillerDroneN.EntityCustom>(this, EntityKillerDroneN.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(19, new EntityAINearestAttackableTarget<EntityKillerDroneS.EntityCustom>(this, EntityKillerDroneS.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(20, new EntityAINearestAttackableTarget<EntityImpureSkar.EntityCustom>(this, EntityImpureSkar.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(21, new EntityAINearestAttackableTarget<EntityZombieSkar.EntityCustom>(this, EntityZombieSkar.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(22, new EntityAINearestAttackableTarget<EntityUnwitheredSkar.EntityCustom>(this, EntityUnwitheredSkar.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(23, new EntityAINearestAttackableTarget<EntityWitheredSkar.EntityCustom>(this, EntityWitheredSkar.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(24, new EntityAINearestAttackableTarget<EntityNightmareSkar.EntityCustom>(this, EntityNightmareSkar.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(25, new EntityAINearestAttackableTarget<EntityDr1n35.EntityCustom>(this, EntityDr1n35.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(26, new EntityAINearestAttackableTarget<EntityFrostDrines.EntityCustom>(this, EntityFrostDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(27, new EntityAINearestAttackableTarget<EntityFuryDrines.EntityCustom>(this, EntityFuryDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(28, new EntityAINearestAttackableTarget<EntityIgnitedDrines.EntityCustom>(this, EntityIgnitedDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(29, new EntityAINearestAttackableTarget<EntityImpureDrines.EntityCustom>(this, EntityImpureDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(30, new EntityAINearestAttackableTarget<EntityNightmareDrines.EntityCustom>(this, EntityNightmareDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(31, new EntityAINearestAttackableTarget<EntityUnwitheredDrines.EntityCustom>(this, EntityUnwitheredDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(32, new EntityAINearestAttackableTarget<EntityWitheredDrines.EntityCustom>(this, EntityWitheredDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(33, new EntityAINearestAttackableTarget<EntityZombieDrines.EntityCustom>(this, EntityZombieDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(34, new EntityAINearestAttackableTarget<EntityKillerDroneD.EntityCustom>(this, EntityKillerDroneD.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(35, new EntityAINearestAttackableTarget<EntityRottenDrines.EntityCustom>(this, EntityRottenDrines.EntityCustom.class, false, false));
			// Numbering continues from the target list, but each list ranks only its own tasks, so
			// 36 is the top priority in field_70714_bg and melee outranks watching, tempting and
			// wandering whenever it can run. 1.2 multiplies movement speed while chasing, and
			// false means the chase is not kept up once the target cannot be seen.
			this.field_70714_bg.func_75776_a(36, new EntityAIAttackMelee(this, 1.2, false));
			// Each watch task looks at the nearest entity of its class within 6 blocks. When more
			// than one could start, the earlier entry takes precedence, so a player outranks the
			// mod mobs listed after it.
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
			// EntityCustom here is this class itself, so brute skars also look at one another.
			this.field_70714_bg.func_75776_a(49, new EntityAIWatchClosest(this, EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(50, new EntityAIWatchClosest(this, EntitySkarZepanceta.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(51, new EntityAIWatchClosest(this, EntityBurntSkar.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(52, new EntityAIWatchClosest(this, EntityMiniDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(53, new EntityAIWatchClosest(this, EntityDrinesEvandrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(54, new EntityAIWatchClosest(this, EntityBruteDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(55, new EntityAIWatchClosest(this, EntityBurntDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(56, new EntityAIWatchClosest(this, EntityTarines.EntityCustom.class, 6F));
			// The tempt task makes the mob follow a player holding the item read back from a
			// one-item stack of ItemFriendFollow.block, at speed factor 1. False means sudden
			// player movement does not scare it off. It ranks below melee, so a mob that can
			// attack keeps fighting instead of following.
			this.field_70714_bg.func_75776_a(57, new EntityAITempt(this, 1, new ItemStack(ItemFriendFollow.block, 1).func_77973_b(), false));
			this.field_70714_bg.func_75776_a(58, new EntityAIWander(this, 1));
			// With false, being hurt retaliates against the attacker without
			// calling others for help; its low priority (59) places it after every listed target
			// type.
			this.field_70715_bh.func_75776_a(59, new EntityAIHurtByTarget(this, false, new Class[]{}));
			this.field_70714_bg.func_75776_a(60, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(61, new EntityAISwimming(this));
			// Two door tasks are added with opposite flags; they claim no controls, so both can
			// run at once.
			this.field_70714_bg.func_75776_a(62, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(63, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(64, new EntityAIMoveIndoors(this));
		}

		/**
		 * UNDEFINED places the mob in neither the undead nor the arthropod group, so enchantments
		 * aimed at those groups add no bonus damage to it.
		 */
		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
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
			// Hurt and death sounds are fetched from the sound registry by name on each call,
			// reusing the player's own hurt and death sounds.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass death handling runs first, so the extra drop procedure fires after
			// the normal death logic for every death; refused arrow hits never cause one.
			super.func_70645_a(source);
			// Flooring gives the block the mob died in, at negative coordinates too.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			World world = this.field_70170_p;
			{
				// The procedure gets its inputs only through this map, keyed "x", "y", "z" and
				// "world". The coordinates are boxed Integers, e.g. a death at (-0.5, 64.9, 10.2)
				// gives -1, 64 and 10.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureBruteSkarDrop.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// super.func_110147_ax() runs first so the values below replace the base values it
			// leaves. Each attribute is read through a null check, so one the entity lacks is
			// skipped instead of throwing. The four bases set are 20, 0.35, 50 and 12.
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

	public static class ModelBruteSkar extends ModelBase {
		/**
		 * RosanyeDrinette is the root part and holds the 8 by 12 by 4 torso box; every other field
		 * is attached to it as a child, which is why func_78088_a renders only this field.
		 */
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		private final ModelRenderer Sword;

		public ModelBruteSkar() {
			field_78090_t = 64;
			field_78089_u = 128;

			RosanyeDrinette = new ModelRenderer(this);
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));

			Head = new ModelRenderer(this);
			// Child offsets are relative to the root's (4, 6, -4): Head at (-4, -6, 4) ends up at
			// (0, 0, 0) and LeftLeg at (-2, 6, 4) at (2, 12, 0).
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Head);
			// All twelve head boxes sit on Head, so they turn together when func_78087_a sets its
			// angles.
			Head.field_78804_l.add(new ModelBox(Head, 32, 78, -4.0F, -8.0F, -4.0F, 8, 4, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 91, -4.0F, -3.0F, -4.0F, 8, 3, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 5, 35, -2.0F, -3.5F, 4.0F, 4, 3, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 46, 103, -4.0F, -4.0F, -4.0F, 1, 1, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 118, -1.0F, -4.0F, -4.0F, 2, 1, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 119, 1.0F, -4.0F, -3.0F, 2, 2, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 120, 1.0F, -5.0F, -3.0F, 2, 1, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 120, -3.0F, -5.0F, -3.0F, 2, 1, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 2, 119, -3.0F, -4.0F, -3.0F, 2, 2, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 78, -3.0F, -4.0F, -3.5F, 2, 2, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 70, 1.0F, -4.0F, -3.5F, 2, 2, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 46, 118, 3.0F, -4.0F, -4.0F, 1, 1, 8, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(0.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftArm);
			// LeftArm's box starts at x 0 and RightArm's ends at x 0, so each arm extends outward
			// from its own point, the two points being 8 units apart at x 0 and -8.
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

			Sword = new ModelRenderer(this);
			// Sword is a child of the root rather than of RightArm, so it turns about its own
			// point (-9, 5, 3) and only moves with the arm because func_78087_a gives it the same
			// angle formula. Its boxes run along negative z, from the 1 by 1 by 4 grip out to the
			// tip at z -13.
			Sword.func_78793_a(-9.0F, 5.0F, 3.0F);
			RosanyeDrinette.func_78792_a(Sword);
			Sword.field_78804_l.add(new ModelBox(Sword, 0, 0, -1.5F, -1.0F, -3.0F, 1, 1, 4, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 13, 0, -1.5F, -2.5F, -4.0F, 1, 4, 1, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 26, 0, -1.5F, -1.5F, -12.0F, 1, 2, 8, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 46, 0, -1.5F, -1.5F, -13.0F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Rendering the root draws every child part with it at the given scale; the animation
			// inputs are not used here.
			RosanyeDrinette.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// The right arm is offset by pi from the left, so the arms swing in opposite phase;
			// limbSwing is the limb swing and limbSwingAmount scales its amplitude.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Legs use factor 1.0 where arms use 0.6662, so the legs cycle faster, and negating
			// the left leg puts the legs in opposite phase. At limbSwing 0 and limbSwingAmount 1,
			// LeftLeg gets -1 and RightLeg 1, while LeftArm gets 1 and RightArm cos(pi) = -1.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing degrees by 180/pi converts to radians: netHeadYaw 90 gives about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The sword repeats RightArm's formula exactly, so both hold the same angle in every
			// frame.
			this.Sword.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}
}
