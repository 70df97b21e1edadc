/*
 * Bukkit plugin that answers the "player-info" command with a report about an online player, sent
 * line by line to whoever ran it. Each line starts with the config's "prefix" string after its '&'
 * color codes are translated to section signs. Enabling registers the plugin as its own listener
 * and writes config defaults to disk, and the command reads "prefix" and "title" from that config
 * on every call. The command checks the argument count first, then the permission, then whether
 * the named player is online.
 */
package me.Evdedex.eu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(
				"§c[InfoPlayer]§a Plugin has been enabled! ");

		Bukkit.getPluginManager().registerEvents(this, this);
		
		// copyDefaults(true) merges defaults from the plugin's embedded config.yml, and saveConfig
		// then writes them to the data folder, so the "prefix" and "title" keys read later have
		// values.
		this.getConfig().options().copyDefaults(true);
		saveConfig();

	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(
				"§c[InfoPlayer]§a Plugin has been disabled! ");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("player-info")) {
			// A sender who gives no name gets the header and usage panel instead of a lookup.
			if (args.length == 0) {
				sender
						.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', getConfig().getString("prefix"))
								+ "-*-*-*-*-"
								+ ChatColor.translateAlternateColorCodes('&',
										getConfig().getString("title"))
								+ "-*-*-*-*-");
				sender.sendMessage("");
				sender
						.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', getConfig().getString("prefix")) + "Usage: /player-info (nick)");
				sender
						.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', getConfig().getString("prefix")) + "By, Alder Finch");
				sender.sendMessage("");
				return true;
			}
			// Permission is checked only after the empty-argument case, so any sender can see the
			// usage panel.
			if (sender.hasPermission("player.info")) {
				// Only args[0] is used as the name; any further arguments are ignored.
				Player target = Bukkit.getServer().getPlayer(args[0]);

				if (target == null) {
					sender
							.sendMessage(ChatColor.translateAlternateColorCodes(
									'&', getConfig().getString("prefix")) + "This player is not online.");
					return true;
				}
				// The console has no location to play a sound at, so the sound is only for player
				// senders.
				if (sender instanceof Player) {
					Player player = (Player) sender;
					for (Player online : Bukkit.getOnlinePlayers()) {
						player.playSound(player.getLocation(),
								Sound.NOTE_PLING, 1.5F, 2.5F);
					}
				}
				sender.sendMessage("");
				sender.sendMessage("");
				sender
						.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', getConfig().getString("prefix")) + " -*-*-*-*-Player-Info-*-*-*-*-");
				sender
						.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', getConfig().getString("prefix")) + "§7Name: §a" + target.getName());
				if (target.getAllowFlight()) {
					sender
							.sendMessage(ChatColor.translateAlternateColorCodes(
									'&', getConfig().getString("prefix"))
									+ "§7Fly/Creative : §aTrue.");
				} else {
					sender
							.sendMessage(ChatColor.translateAlternateColorCodes(
									'&', getConfig().getString("prefix"))
									+ "§7Fly/Creative : §cFalse.");
				}
				// getAddress returns an InetSocketAddress, whose string form shows both host and
				// port.
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix")) + " §7IP: §a" + target.getAddress());
				// Ping is not exposed by the Bukkit API here, so it is read from the server handle
				// through the CraftPlayer cast, which ties this line to the v1_8_R3 server
				// internals.
				sender
						.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', getConfig().getString("prefix")) + "§7Ping: §a" + ((CraftPlayer) target).getHandle().ping);
				sender
						.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', getConfig().getString("prefix")) + "§7HP : §b" + target.getHealth());
				sender
						.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', getConfig().getString("prefix")) + "§7XP: §b" + target.getExp());
				sender
						.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', getConfig().getString("prefix")) + "§7Food: §b" + target.getFoodLevel());
				sender
						.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', getConfig().getString("prefix")) + "§7Item in hand: §b" + target.getItemInHand());
				sender
						.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', getConfig().getString("prefix")) + "§7Walk speed: §b" + target.getWalkSpeed());
				sender
						.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', getConfig().getString("prefix")) + "§7World: §b" + target.getWorld().getName());
				sender.sendMessage("");
				sender.sendMessage("");

				// Returning true tells Bukkit the command was handled, so it does not print the
				// plugin.yml usage text.
				return true;
			} else {
				sender
						.sendMessage(ChatColor.translateAlternateColorCodes(
								'&', getConfig().getString("prefix")) + "You don´t have permission!");

			}
		}
		// Reached for other command names and after the permission message, so Bukkit then also
		// sends the usage text from plugin.yml.
		return false;
	}
}
