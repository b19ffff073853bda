// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): the player on the server. Its boss bars stand in
// for the boss overlay that the server's packets fill on the player's screen.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public final List<BossInfoServer> bossBars = new ArrayList<>();

	public EntityPlayerMP(World world) {
		super(world);
	}
}
