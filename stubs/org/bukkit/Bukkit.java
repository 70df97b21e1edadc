// Stand-in for the Minecraft server and its start.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final Map<String, Player> players = new HashMap<>();
	public static Listener listener;
	public static List<String> operators;

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Only remembers the listener for the test to inspect; Bukkit's registerEvents also registers
	 * its handlers, which are never called here.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Bukkit.listener = listener;
	}

	public static void main(String[] args) throws Exception {
		operators = Arrays.asList(args);
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init((String) description.get("name"));
		plugin.onEnable();
		for (Scanner input = new Scanner(System.in); input.hasNextLine();) {
			String[] words = input.nextLine().split(" +");
			String command = words[1].substring(1);
			CommandSender sender = words[0].equals("CONSOLE") ? getConsoleSender() : players.computeIfAbsent(words[0], CraftPlayer::new);
			if (((Map<?, ?>) description.get("commands")).containsKey(command))
				plugin.onCommand(sender, new Command(command), command, Arrays.copyOfRange(words, 2, words.length));
			else
				sender.sendMessage("Unknown command.");
		}
		plugin.onDisable();
	}
}
