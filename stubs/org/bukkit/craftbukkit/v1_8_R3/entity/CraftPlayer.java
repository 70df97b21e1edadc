// Stand-in for CraftBukkit's player.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	public CraftPlayer(String name) {
		super(name);
	}

	/**
	 * New handle each call, so ping is 0.
	 */
	public EntityPlayer getHandle() {
		return new EntityPlayer();
	}
}
