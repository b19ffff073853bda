// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): binds textures; here it keeps the last one bound
// and whether its file is on the class path, as Minecraft loads it from there.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;
	public boolean boundFound;

	public void func_110577_a(ResourceLocation resource) {
		this.bound = resource;
		this.boundFound = getClass().getResource("/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a()) != null;
	}
}
