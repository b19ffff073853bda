// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): a boss bar.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

/**
 * Lacks the UUID that Minecraft's constructor takes first, and most of Minecraft's colors and
 * overlays.
 */
public abstract class BossInfo {
	protected ITextComponent field_186745_a;
	protected float field_186748_d = 1.0F;
	protected BossInfo.Color field_186749_e;
	protected BossInfo.Overlay field_186750_f;

	public BossInfo(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
		this.field_186745_a = name;
		this.field_186749_e = color;
		this.field_186750_f = overlay;
	}

	public ITextComponent func_186744_e() {
		return this.field_186745_a;
	}

	public float func_186738_f() {
		return this.field_186748_d;
	}

	public void func_186735_a(float percent) {
		this.field_186748_d = percent;
	}

	public static enum Color {
		RED
	}

	public static enum Overlay {
		PROGRESS
	}
}
