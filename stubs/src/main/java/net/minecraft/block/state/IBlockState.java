// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): a block. The stand-in world has no blocks.
package net.minecraft.block.state;

public interface IBlockState {
}
