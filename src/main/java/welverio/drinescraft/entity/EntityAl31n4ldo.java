/*
 * Registers a hostile custom mob with Forge and supplies its behaviour, client renderer and box
 * model. initElements queues the registry entry, init adds a natural spawn in one biome, and
 * client preInit binds a RenderLiving that uses the nested model and a texture. The nested
 * EntityCustom extends EntityMob: it fills two AI task lists, sets four base attribute values and
 * uses elder guardian sounds. The nested model hangs a head, arms and legs off one body part and
 * swings the limbs from the limb-swing inputs.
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

@ElementsDrinescraftMod.ModElement.Tag public class EntityAl31n4ldo extends ElementsDrinescraftMod.ModElement
{
	
	public static final int ENTITYID = 37;
	
	public static final int ENTITYID_RANGED = 38;
	
	
	public EntityAl31n4ldo(ElementsDrinescraftMod instance)
	{
		super(instance, 48);
	}
	
	@Override public void initElements()
	{
		// Registration is deferred as a supplier in the shared element list, so the entry is only
		// built when that list is processed. The tracker arguments are range 64, update interval 3
		// and velocity updates on.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("drinescraft", "al_3_1n_4ldo"), ENTITYID)
						.name("al_3_1n_4ldo").tracker(64, 3, true).build());
	}
	
	@Override public void init(FMLInitializationEvent event)
	{
		
		// The array holds the single biome that the registry returns for the name "sky".
		Biome[] spawnBiomes =
				{Biome.field_185377_q.func_82594_a(new ResourceLocation("sky"))};
		
		// Spawn weight 1, with group size from 1 to 1, so the mob always appears alone among the
		// MONSTER spawns of that biome.
		EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}
	
	
	/**
	 * The renderer classes exist only on the client, so this override is limited to that side.
	 */
	@SideOnly(Side.CLIENT) @Override public void preInit(FMLPreInitializationEvent event)
	{
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelMatheus_Aleinaldo(),
						// Shadow size:
						0.5f)
				{
					
					
					// The "drinescraft:" prefix selects the mod's own asset domain for the
					// texture.
					protected ResourceLocation func_110775_a(Entity entity)
					{
						
						// Texture path:
						return new ResourceLocation("drinescraft:textures/4l31n4ld0_skin.png");
					}
				});
	}
	
	public static class EntityCustom extends EntityMob
	{
		
		public EntityCustom(World world)
		{
			super(world);
			// Hitbox:
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 100;
			field_70178_ae = false;
			func_94061_f(false);
		}
		
		
		protected void func_184651_r()
		{
			super.func_184651_r();
			// Both false arguments turn off the line-of-sight and nearby-only checks, so a target
			// can be picked without being seen. Lower numbers take precedence, so players come
			// first and the four brute types come last.
			field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityEnderman.class, false, false));
			field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, false, false));
			field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityBruteDrinette.EntityCustom.class, false, false));
			field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityBruteAleinaldo.EntityCustom.class, false, false));
			field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityBruteSkar.EntityCustom.class, false, false));
			field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityBruteDrines.EntityCustom.class, false, false));
			// Moves at 1.2 times base speed while attacking. The false turns off long target
			// memory.
			field_70714_bg.func_75776_a(8, new EntityAIAttackMelee(this, 1.2, false));
			field_70714_bg.func_75776_a(9, new EntityAIWander(this, 1.0));
			// The true argument lets this mob call nearby mobs of its kind to help against
			// whatever hurt it.
			field_70715_bh.func_75776_a(10, new EntityAIHurtByTarget(this, true, new Class[0]));
			field_70714_bg.func_75776_a(11, new EntityAILookIdle(this));
			field_70714_bg.func_75776_a(12, new EntityAISwimming(this));
		}
		
		@Override public EnumCreatureAttribute func_70668_bt()
		{
			return EnumCreatureAttribute.UNDEAD;
		}
		
		
		@Override protected Item func_146068_u()
		{
			return new ItemStack(Items.field_190929_cY, 1).func_77973_b();
		}
		
		@Override public SoundEvent func_184639_G()
		{
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.elder_guardian.ambient"));
		}
		
		
		public SoundEvent func_184601_bQ(DamageSource ds)
		{
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.elder_guardian.hurt"));
		}
		
		
		public SoundEvent func_184615_bR()
		{
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.elder_guardian.death"));
		}
		
		@Override protected float func_70599_aP()
		{
			return 1;
		}
		
		
		/**
		 * Only this one damage source is refused, and false means no damage is taken from it.
		 * Every other source goes through EntityMob's normal handling.
		 */
		public boolean func_70097_a(DamageSource damagesource, float amount)
		{
			if (damagesource == DamageSource.field_76379_h)
			{
				return false;
			}
			return super.func_70097_a(damagesource, amount);
		}
		
		
		/**
		 * The base values set here are 20, 0.15, 100 and 15. Each one is null-checked, so an
		 * attribute missing from this entity is skipped instead of throwing.
		 */
		protected void func_110147_ax()
		{
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
		}
	}
	
	public static class ModelMatheus_Aleinaldo extends ModelBase
	{
		private final ModelRenderer RosanyeDrinette;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		
		public ModelMatheus_Aleinaldo()
		{
			field_78090_t = 64;
			field_78089_u = 128;
			
			// Child pivots are relative to this root at (4, 6, -4). Tracing through, Head (-4, -6,
			// 4) lands at (0, 0, 0), the arms at (4, 0, 0) and (-4, 0, 0), and the legs at (2, 12,
			// 0) and (-2, 12, 0).
			RosanyeDrinette = new ModelRenderer(this);
			RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
			// The ModelBox arguments are the texture offset (u, v), the corner relative to the
			// pivot, the size, an inflate amount and a mirror flag. This body box therefore spans
			// x from -4 to 4, y from 0 to 12 and z from -2 to 2 in model space.
			RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));
			Head = new ModelRenderer(this);
			Head.func_78793_a(-4.0F, -6.0F, 4.0F);
			RosanyeDrinette.func_78792_a(Head);
			// The head is eleven boxes: solid 4-high and 2-high slabs at the top and bottom, with
			// narrower strips in the band from -5 to -2 between them.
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
		
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, 
				float ageInTicks, float netHeadYaw, float headPitch, float scale)
		{
			// Only the root is drawn here, because the root also draws every child part.
			RosanyeDrinette.func_78785_a(scale);
		}
		
		/**
		 * Angles are in radians, the same unit the animation below writes.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, 
				float netHeadYaw, float headPitch, float scale, Entity entity)
		{
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// The arms use the same 0.6662 frequency, but adding π puts this arm in the opposite
			// phase from the left one. The legs use frequency 1 with opposite signs, so each leg
			// moves against the other.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * -1f * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians. For example, a yaw of 90 gives about
			// 1.571.
			Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			Head.field_78795_f = headPitch / (180F / (float)Math.PI);
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
	
}
