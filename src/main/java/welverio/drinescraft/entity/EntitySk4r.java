/*
 * Defines a hostile undead mob and wires it into the mod. The element registers the entity type
 * during element setup and adds a natural spawn in the biome registered as "sky" at
 * initialization. On the client it binds a renderer that draws the box model with a fixed texture.
 * EntityCustom supplies the AI, sounds, drops and attributes. ModelskarZepanceta builds one root
 * part whose children are the head, arms and legs, so rendering the root draws them all, and the
 * walk animation only rewrites child rotations each frame.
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
public class EntitySk4r extends ElementsDrinescraftMod.ModElement {
    /**
     * Numeric network id passed to the entity builder together with the "drinescraft:sk_4r"
     * registry name.
     */
    public static final int ENTITYID = 55;
    public static final int ENTITYID_RANGED = 56;

    public EntitySk4r(ElementsDrinescraftMod instance) {
        super(instance, 71);
    }

    @Override
    public void initElements() {
        // The builder is wrapped in a supplier, so it runs only when the consumer of
        // elements.entities calls it. tracker(64, 3, true) tracks the entity for clients within 64
        // blocks, sends updates every 3 ticks and includes velocity.
        elements.entities
                .add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("drinescraft", "sk_4r"), ENTITYID)
                        .name("sk_4r").tracker(64, 3, true).build());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Looks the biome up by its registry name, and the one-element array limits natural
        // spawning to that biome alone.
        Biome[] spawnBiomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("sky"))};

        // Spawn weight 1 and a group size of exactly one (min and max both 1) in the monster
        // category, so it competes with the other hostile spawns there.
        EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 1, EnumCreatureType.MONSTER,
                spawnBiomes
        );
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {
        // Client-only. The anonymous RenderLiving uses a shadow radius of 0.5 and returns the same
        // texture for every instance.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
                new RenderLiving(renderManager, new ModelskarZepanceta(), 0.5f) {
                    @Override
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("drinescraft:textures/5k4r_skin.png");
                    }
                });
    }

    public static class EntityCustom extends EntityMob {

        /**
         * Hitbox 0.6 wide and 1.8 tall, and a kill yields 100 experience. Fire damage still
         * applies and AI stays enabled.
         */
        public EntityCustom(World world) {
            super(world);
            this.func_70105_a(0.6F, 1.8F);
            this.field_70728_aV = 100;
            this.field_70178_ae = false;
            this.func_94061_f(false);
        }

        /**
         * Target tasks (field_70715_bh) choose whom to fight, and the other list (field_70714_bg)
         * acts on that choice. Lower numbers win within each list, so players are preferred over
         * endermen, villagers and the four brute types. Retaliation through EntityAIHurtByTarget
         * at 10 ranks below all of them. With the first false flag, the nearest-target tasks skip
         * the sight check.
         */
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
            this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityEnderman.class, false, false));
            this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, false, false));
            this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityBruteDrinette.EntityCustom.class, false, false));
            this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityBruteAleinaldo.EntityCustom.class, false, false));
            this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityBruteSkar.EntityCustom.class, false, false));
            this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityBruteDrines.EntityCustom.class, false, false));
            // Melee chase runs at 1.2 times the base movement speed set in the attributes below.
            this.field_70714_bg.func_75776_a(8, new EntityAIAttackMelee(this, 1.2D, false));
            this.field_70714_bg.func_75776_a(9, new EntityAIWander(this, 1.0D));
            this.field_70715_bh.func_75776_a(10, new EntityAIHurtByTarget(this, true, new Class[0]));
            this.field_70714_bg.func_75776_a(11, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(12, new EntityAISwimming(this));
        }

        /**
         * Classed as undead instead of the default creature attribute.
         */
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEAD;
        }

        /**
         * Builds a one-item stack only to read its item back, and that item is the drop type
         * returned here.
         */
        protected Item func_146068_u() {
            return new ItemStack(Items.field_190929_cY, 1).func_77973_b();
        }

        public SoundEvent func_184639_G() {
            // Ambient, hurt and death sounds all reuse elder guardian events, looked up by
            // registry name on each call.
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.elder_guardian.ambient"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.elder_guardian.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.elder_guardian.death"));
        }

        protected float func_70599_aP() {
            return 1.0F;
        }

        public boolean func_70097_a(DamageSource source, float amount) {
            // Fall damage is refused outright: the method returns false and health is unchanged.
            // Every other source goes through the normal EntityMob handling.
            return source == DamageSource.field_76379_h ? false : super.func_70097_a(source, amount);
        }

        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each base value is set only when the attribute exists on this entity: armor 20,
            // movement speed 0.15, max health 100 and attack damage 15.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20.0D);
            }

            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15D);
            }

            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
            }

            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15.0D);
            }
        }
    }

    public static class ModelskarZepanceta extends ModelBase {
        /**
         * Root part. The head, arms and legs are attached as its children, so they inherit its
         * pivot and are drawn by its render call.
         */
        private final ModelRenderer RosanyeDrinette;
        private final ModelRenderer Head;
        private final ModelRenderer LeftArm;
        private final ModelRenderer RightArm;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer RightLeg;

        public ModelskarZepanceta() {
            // The texture is 64 by 128, which bounds the texture offsets given to every box below.
            field_78090_t = 64;
            field_78089_u = 128;

            RosanyeDrinette = new ModelRenderer(this);
            // Child pivots are relative to this point. For example, Head at (-4,-6,4) lands at
            // (0,0,0) in model space, the arms at x = ±4, y = 0, and the legs at x = ±2, y = 12.
            // The body box starts at x -8 from the root pivot, so it spans -4..4 overall.
            RosanyeDrinette.func_78793_a(4.0F, 6.0F, -4.0F);
            RosanyeDrinette.field_78804_l.add(new ModelBox(RosanyeDrinette, 16, 16, -8.0F, -6.0F, 2.0F, 8, 12, 4, 0.0F, false));

            Head = new ModelRenderer(this);
            Head.func_78793_a(-4.0F, -6.0F, 4.0F);
            RosanyeDrinette.func_78792_a(Head);
            // Head boxes sit above the neck pivot (negative y), so yaw and pitch turn the whole
            // head around the neck.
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

        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Only the root is rendered, and the children are drawn through it.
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
        public void func_78087_a(float limbSwing, float limbSwingAmount,
                                 float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
            // The base method runs first, then the assignments below replace the limb and head
            // angles.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

            // The arms use cos(limbSwing * 0.6662), with the right arm offset by π so the two
            // swing in opposite phase. The legs use cos(limbSwing), with the left one negated. For
            // example, limbSwing 0 and amount 1 give right arm -1, left arm 1, left leg -1 and
            // right leg 1 radian.
            this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Yaw and pitch arrive in degrees and are divided by 180/π to get radians, so 90
            // degrees becomes about 1.571.
            Head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
            Head.field_78795_f = headPitch / (180f / (float) Math.PI);
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

        }
    }
}
