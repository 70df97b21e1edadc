/*
 * Runs the plugin end to end through the stub server: each input line is "sender /command args",
 * standard output is captured, and the assertions check the printed chat lines and the saved
 * config. The stub keeps its online players between runs, so a player created in one start call is
 * still found in the next.
 */
package me.Evdedex.eu;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	/**
	 * Only "Op" is made an operator, and the plugin prefix is shortened to "#" to keep the
	 * expected strings short.
	 */
	private String start(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {"Op"});
		return out.toString("UTF-8").replace("§c[InfoPlayer]", "#");
	}

	@Test
	public void enableConfigDisable() throws Exception {
		Path config = Paths.get("plugins/InfoPlayer/config.yml");
		Files.deleteIfExists(config);
		assertEquals("#§a Plugin has been enabled! \n#§a Plugin has been disabled! \n", start(""));
		assertTrue(Bukkit.listener instanceof Main);
		assertEquals("prefix: '&c[InfoPlayer] '\ntitle: '&aPlayer-Info'\n", new String(Files.readAllBytes(config)));
		Files.write(config, "prefix: '&9Edited '".getBytes());
		String out = start("Bob /player-info");
		Files.delete(config);
		assertTrue(out.contains("Bob: §9Edited -*-*-*-*-"));
	}

	@Test
	public void panel() throws Exception {
		String out = start("Alex /player-info\nOp /player-info Alex");
		// Split gives one more piece than there are matches, so two "Op hears" lines give three
		// pieces and a count of 2.
		assertEquals(Bukkit.getOnlinePlayers().size(), out.split("Op hears").length - 1);
		assertTrue(out.contains("Op: # §7Name: §aAlex\nOp: # §7Fly/Creative : §cFalse."));
		Bukkit.getServer().getPlayer("Alex").allowFlight = true;
		assertTrue(start("Op /player-info Alex").contains("§aTrue."));
	}

	@Test
	public void usageAndRefusals() throws Exception {
		// Ann is not an operator, while the console sender has every permission.
		String out = start("Ann /player-info\nOp /player-info Nobody\nAnn /player-info Op\nCONSOLE /player-info\nCONSOLE /player-info Op");
		assertTrue(out.contains("Ann: # -*-*-*-*-§aPlayer-Info-*-*-*-*-\nAnn: \nAnn: # Usage"));
		assertTrue(out.contains("Op: # This player is not online.\nAnn: # You don´t have permission!\n# -*-"));
	}
}
