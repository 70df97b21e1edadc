// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

public class ItemStack {
	public String toString() {
		return "AIR x 0";
	}
}
