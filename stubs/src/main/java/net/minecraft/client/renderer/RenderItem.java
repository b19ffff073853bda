// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): draws items; here it keeps the last stack it was
// asked to draw.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class RenderItem {
	public ItemStack lastRendered;

	public void renderItem(ItemStack stack) {
		this.lastRendered = stack;
	}
}
