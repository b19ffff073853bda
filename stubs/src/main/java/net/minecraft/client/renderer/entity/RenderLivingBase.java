// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): draws a living entity with its model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
	protected ModelBase field_77045_g;

	public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
		super(renderManager);
		this.field_77045_g = model;
	}

	public ModelBase func_177087_b() {
		return this.field_77045_g;
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		float ageInTicks = entity.field_70173_aa + partialTicks;
		// Limb swing, swing amount and head yaw stay zero here; Minecraft derives them from the
		// entity.
		this.field_77045_g.func_78087_a(0.0F, 0.0F, ageInTicks, 0.0F, entity.field_70125_A, 0.0625F, entity);
		this.field_77045_g.func_78088_a(entity, 0.0F, 0.0F, ageInTicks, 0.0F, entity.field_70125_A, 0.0625F);
	}
}
