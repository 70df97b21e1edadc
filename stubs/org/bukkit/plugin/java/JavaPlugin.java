// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Yaml yaml = new Yaml();
	private final Configuration config = new Configuration();
	private Path file;

	public void init(String name) throws IOException {
		file = Paths.get("plugins", name, "config.yml");
		config.defaults = yaml.load(getClass().getResourceAsStream("/config.yml"));
		if (Files.exists(file))
			config.putAll(yaml.load(new String(Files.readAllBytes(file), "UTF-8")));
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public Configuration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			Files.createDirectories(file.getParent());
			Files.write(file, yaml.dumpAsMap(config).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class Configuration extends LinkedHashMap<String, Object> {
		private Map<String, Object> defaults;

		public Configuration options() {
			return this;
		}

		/**
		 * Copies missing defaults at once; Bukkit only sets a flag here and returns the options.
		 */
		public void copyDefaults(boolean copy) {
			if (copy)
				defaults.forEach(this::putIfAbsent);
		}

		/**
		 * Flat keys only, unlike Bukkit's dotted paths.
		 */
		public String getString(String path) {
			return Objects.toString(getOrDefault(path, defaults.get(path)), null);
		}
	}
}
