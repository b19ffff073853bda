// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): a block position. The stand-in world has no blocks.
package net.minecraft.util.math;

public class BlockPos {
}
