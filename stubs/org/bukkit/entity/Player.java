// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.net.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private final String name;
	public boolean allowFlight;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Ignores the permission node: only names passed to Bukkit.main count as operators.
	 */
	public boolean hasPermission(String permission) {
		return Bukkit.operators.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound);
	}

	public Location getLocation() {
		return new Location();
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	/**
	 * Fixed values from here on, whatever the player's state.
	 */
	public InetSocketAddress getAddress() {
		return new InetSocketAddress(InetAddress.getLoopbackAddress(), 50000);
	}

	public double getHealth() {
		return 20;
	}

	public float getExp() {
		return 0;
	}

	public int getFoodLevel() {
		return 20;
	}

	public ItemStack getItemInHand() {
		return new ItemStack();
	}

	public float getWalkSpeed() {
		return 0.2F;
	}

	public World getWorld() {
		return new World();
	}
}
