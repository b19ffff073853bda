/*
 * Registers and defines a hostile mob that spawns in the Nether. The element class adds the mob's
 * entity entry and a spawn entry for the hell biome, and on the client it binds a renderer that
 * draws the nested model with one fixed texture. The nested mob class sets its size, stats and AI.
 * Its target list hunts many other mob kinds, and its task list fights in melee, watches nearby
 * players and a set of other mobs, follows a tempting item and wanders. On death it hands its
 * block position and world to a drop procedure, while the model class builds a part tree under one
 * root and swings its limbs and sword from walk values each frame.
 */
package welverio.drinescraft.entity;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.item.ItemFriendFollow;
import welverio.drinescraft.procedure.ProcedureBruteAleinaldoDrop;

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
public class EntityBruteAleinaldo extends ElementsDrinescraftMod.ModElement {
	/**
	 * Numeric id given together with the brute_aleinaldo registry name when the entity entry is
	 * built in initElements.
	 */
	public static final int ENTITYID = 25;
	public static final int ENTITYID_RANGED = 26;

	public EntityBruteAleinaldo(ElementsDrinescraftMod instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier, so it is built only when that supplier is called.
		// The tracker sends updates within 64 blocks every 3 ticks, with velocity, and the two
		// ints are the spawn egg's primary and secondary colours.
		elements.entities
				.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class).id(new ResourceLocation("drinescraft", "brute_aleinaldo"), ENTITYID).name("brute_aleinaldo").tracker(64, 3, true).egg(-12961222, -16777216).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Only the biome registered as hell is listed, so natural spawning is added for that biome
		// alone.
		Biome[] spawnBiomes = new Biome[] {Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"))};
		// Spawn weight 2, with groups of exactly one (minimum 1, maximum 1), counted as a monster.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Exists only on the client side; every instance is drawn with this model type and one
		// texture path, with a shadow radius of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelbruteAleinaldo(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("drinescraft:textures/brutealeinaldo_skin.png");
				}
			};
		});
	}
	/**
	 * The mob itself; the entity entry, spawn entry and renderer above all refer to this class.
	 */
	public static class EntityCustom extends EntityMob {
		/**
		 * Hitbox 0.6 wide and 1.8 tall, 50 experience on death, no fire immunity even though it
		 * spawns in the Nether, and AI left on.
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
			// Targets and behaviours go into two separate task lists, and each list orders only
			// its own entries, lower number first. The numbering that runs on across both lists
			// therefore matters only within each list.
			super.func_184651_r();
			// The two false flags let a target be picked without line of sight and without the
			// nearby-only limit, and a higher-ranked entry can take over from a lower one when
			// several kinds are in range.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityIllusionIllager.class, false, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVex.class, false, false));
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityEvoker.class, false, false));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityZombie.class, false, false));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityVindicator.class, false, false));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityWitch.class, false, false));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityZombie.class, false, false));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityZombieDrinette.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityKillerDroneR.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityImpureDrinette.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityDr1n3tt3.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(12, new EntityAINearestAttackableTarget(this, EntityZombieAleinaldo.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityKillerDroneA.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityDriedAleinaldo.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityImpureAleinaldo.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntityAl31n4ldo.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this, EntityDarkye.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget(this, EntityKillerDroneN.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(19, new EntityAINearestAttackableTarget(this, EntityKillerDroneS.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(20, new EntityAINearestAttackableTarget(this, EntityImpureSkar.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(21, new EntityAINearestAttackableTarget(this, EntityZombieSkar.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(22, new EntityAINearestAttackableTarget(this, EntityUnwitheredSkar.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(23, new EntityAINearestAttackableTarget(this, EntityWitheredSkar.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(24, new EntityAINearestAttackableTarget(this, EntityNightmareSkar.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(25, new EntityAINearestAttackableTarget(this, EntityDr1n35.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(26, new EntityAINearestAttackableTarget(this, EntityFrostDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(27, new EntityAINearestAttackableTarget(this, EntityFuryDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(28, new EntityAINearestAttackableTarget(this, EntityIgnitedDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(29, new EntityAINearestAttackableTarget(this, EntityImpureDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(30, new EntityAINearestAttackableTarget(this, EntityNightmareDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(31, new EntityAINearestAttackableTarget(this, EntityUnwitheredDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(32, new EntityAINearestAttackableTarget(this, EntityWitheredDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(33, new EntityAINearestAttackableTarget(this, EntityZombieDrines.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(34, new EntityAINearestAttackableTarget(this, EntityKillerDroneD.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(35, new EntityAINearestAttackableTarget(this, EntityRottenDrines.EntityCustom.class, false, false));
			// Chases and hits the current target at 1.2 times base speed, so 0.35 × 1.2 = 0.42.
			// With false it does not keep pursuing a target it can no longer see.
			this.field_70714_bg.func_75776_a(36, new EntityAIAttackMelee(this, 1.2, false));
			// Each watch task turns the head toward the nearest entity of its class within 6
			// blocks. They compete for the same control, so only the highest-ranked one that can
			// start runs.
			this.field_70714_bg.func_75776_a(37, new EntityAIWatchClosest(this, EntityPlayer.class, 6F));
			this.field_70714_bg.func_75776_a(38, new EntityAIWatchClosest(this, EntityTari.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(39, new EntityAIWatchClosest(this, EntityMiniDrinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(40, new EntityAIWatchClosest(this, EntityBruteDrinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(41, new EntityAIWatchClosest(this, EntityBurntDrinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(42, new EntityAIWatchClosest(this, EntityTarinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(43, new EntityAIWatchClosest(this, EntityRosanyeDrinette.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(44, new EntityAIWatchClosest(this, EntityMiniAleinaldo.EntityCustom.class, 6F));
			// Lists this mob's own class, so brutes also look at one another.
			this.field_70714_bg.func_75776_a(45, new EntityAIWatchClosest(this, EntityBruteAleinaldo.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(46, new EntityAIWatchClosest(this, EntityBurntAleinaldo.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(47, new EntityAIWatchClosest(this, EntityMateusAleinaldo.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(48, new EntityAIWatchClosest(this, EntityMiniSkar.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(49, new EntityAIWatchClosest(this, EntityBruteSkar.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(50, new EntityAIWatchClosest(this, EntitySkarZepanceta.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(51, new EntityAIWatchClosest(this, EntityBurntSkar.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(52, new EntityAIWatchClosest(this, EntityMiniDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(53, new EntityAIWatchClosest(this, EntityDrinesEvandrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(54, new EntityAIWatchClosest(this, EntityBruteDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(55, new EntityAIWatchClosest(this, EntityBurntDrines.EntityCustom.class, 6F));
			this.field_70714_bg.func_75776_a(56, new EntityAIWatchClosest(this, EntityTarines.EntityCustom.class, 6F));
			// Walks at base speed toward a player holding the ItemFriendFollow item; the one-item
			// stack only serves to fetch that Item. With false, sudden player movement does not
			// scare it off.
			this.field_70714_bg.func_75776_a(57, new EntityAITempt(this, 1.0, new ItemStack(ItemFriendFollow.block, 1).func_77973_b(), false));
			// Random wandering at base speed, which runs only when no higher entry holds movement.
			this.field_70714_bg.func_75776_a(58, new EntityAIWander(this, 1.0));
			// With priority 59 in the target list, retaliation against whatever last hurt this mob
			// is tried only after every listed target class; false means no allies are called
			// to help.
			this.field_70715_bh.func_75776_a(59, new EntityAIHurtByTarget(this, false, new Class[]{}));
			this.field_70714_bg.func_75776_a(60, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(61, new EntityAISwimming(this));
			// Both door tasks are registered: true closes a door after passing through it, false
			// leaves it open; they claim no controls, so both can run.
			this.field_70714_bg.func_75776_a(62, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(63, new EntityAIOpenDoor(this, false));
			this.field_70714_bg.func_75776_a(64, new EntityAIMoveIndoors(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// UNDEFINED places it in neither the undead nor the arthropod group, so enchantments
			// aimed at those groups add no bonus damage.
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			// No item comes from the standard drop path; drops come from the procedure called in
			// the death handler below.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Reuses the player's hurt sound, looked up by name in the sound registry; the death
			// sound below is looked up the same way.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.death"));
		}

		@Override
		protected float func_70599_aP() {
			// Plays this mob's sounds at full volume.
			return 1.0f;
		}

		/**
		 * Checks the immediate damage source, which is the arrow itself rather than its shooter,
		 * so every arrow subclass is refused. Returning false reports that no damage was taken,
		 * and all other sources take the normal path.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to arrows
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The parent's death handling runs first, and the drop procedure runs after it with
			// the floored position.
			super.func_70645_a(source);
			// Flooring gives the block the mob died in, at negative coordinates too.
			int x = (int) Math.floor(this.field_70165_t);
			int y = (int) Math.floor(this.field_70163_u);
			int z = (int) Math.floor(this.field_70161_v);
			World world = this.field_70170_p;
			{
				// Inputs reach the procedure as a string-keyed map, so the key names x, y, z and
				// world are the contract between the two sides.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureBruteAleinaldoDrop.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The parent registers the base attributes first. Each null check then skips an
			// attribute that is not registered instead of throwing.
			super.func_110147_ax();
			// Armour becomes 20.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			// Movement speed becomes 0.35; the melee task multiplies this while chasing.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);
			// Max health becomes 50, which is 25 hearts.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			// Attack damage becomes 12 per melee hit.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12);
		}
	}

	public static class ModelbruteAleinaldo extends ModelBase {
		/**
		 * Root part; every other part is attached to it as a child, so rendering it draws the
		 * whole mob.
		 */
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		private final ModelRenderer Sword;
		public ModelbruteAleinaldo() {
			// The texture sheet is 64 by 128 pixels. The two ints after the part in each box are
			// its top-left texture coordinates on that sheet.
			field_78090_t = 64;
			field_78089_u = 128;
			RosanyeDrinette = new ModelRenderer(this);
			// Root pivot (4, 6, -4) plus the body box offset (-8, -6, 2), with size 8×12×4, puts
			// the torso at x -4..4, y 0..12 and z -2..2, centred on the model origin.
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));
			Head = new ModelRenderer(this);
			// Child pivots are relative to the root, so (4-4, 6-6, -4+4) puts the neck joint at
			// (0, 0, 0), the top of the torso.
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Head);
			// The head is built from stacked slabs and bars 8 wide instead of one cube. Boxes that
			// share texture coordinates reuse the same texture region.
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
			// The left shoulder lands at (4, 0, 0), and the right arm below lands at (-4, 0, 0).
			LeftArm.func_78793_a(0.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftArm);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 48, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-8.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftLeg = new ModelRenderer(this);
			// The hips land at (2, 12, 0), and for the right leg at (-2, 12, 0), both at the
			// bottom of the torso.
			LeftLeg.func_78793_a(-2.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(LeftLeg);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-6.0F, 6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(RightLeg);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			Sword = new ModelRenderer(this);
			// The sword is a child of the root, not of an arm, and pivots at (-6, 11, -1) near the
			// right hand. It follows the right arm only through the matching angle set in the
			// animation method.
			Sword.func_78793_a(-10.0F, 5.0F, 3.0F);
			RosanyeDrinette.func_78792_a(Sword);
			// Grip, crossguard, blade and tip boxes run along negative z from the pivot: z -3..0,
			// then -4, then -11..-4, then -12.
			Sword.field_78804_l.add(new ModelBox(Sword, 0, 0, -0.5F, -1.0F, -3.0F, 1, 1, 3, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 10, 0, -0.5F, -3.0F, -4.0F, 1, 5, 1, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 20, 0, -0.5F, -1.5F, -11.0F, 1, 2, 7, 0.0F, false));
			Sword.field_78804_l.add(new ModelBox(Sword, 20, 0, -0.5F, -1.5F, -12.0F, 1, 1, 1, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the root is drawn; its children are drawn with it under its transform, and the
			// animation arguments are not used here.
			RosanyeDrinette.func_78785_a(scale);
		}
		/**
		 * Writes all three rotation angles of the given part, in radians, at once.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// The parent call comes first, then each animated angle is overwritten every frame, so
			// no angle carries over from the frame before.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Adding pi puts the right arm half a cycle out of phase with the left arm, so the arms
			// swing alternately while walking; limbSwing is the walk distance and limbSwingAmount
			// the swing amount.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Legs use frequency 1.0 against the arms' 0.6662, so they swing faster, and negating
			// the left leg keeps the two legs opposite. At limbSwing 0 and amount 1 this gives
			// left arm 1, right arm -1, left leg -1 and right leg 1 radian.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Converts degrees to radians, so a 90 degree yaw becomes about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Uses the same formula as the right arm, so the sword swings in step with it around
			// its own pivot.
			this.Sword.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
