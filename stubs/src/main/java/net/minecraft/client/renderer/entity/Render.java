// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): draws an entity; here it binds the entity's
// texture, and subclasses pose and visit the model.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected final RenderManager field_76990_c;

	protected Render(RenderManager renderManager) {
		this.field_76990_c = renderManager;
	}

	protected abstract ResourceLocation func_110775_a(T entity);

	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Minecraft's base method draws the name label here instead.
		func_180548_c(entity);
	}

	protected boolean func_180548_c(T entity) {
		ResourceLocation texture = func_110775_a(entity);
		if (texture == null)
			return false;
		this.field_76990_c.field_78724_e.func_110577_a(texture);
		return true;
	}
}
