// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): how hard the game is where a mob spawns.
package net.minecraft.world;

public class DifficultyInstance {
}
