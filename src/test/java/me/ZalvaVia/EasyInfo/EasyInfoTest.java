/*
 * Starts the plugin through StandInServer, which reads plugin.yml, builds the main class and calls
 * onEnable, then feeds command lines to dispatch; replies collect in sent and log lines in logged.
 * setUp resets Config's file path and five messages before each test because every server reads
 * and writes them.
 */
package me.ZalvaVia.EasyInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EasyInfoTest {

	/**
	 * These values are read once when the test class loads, before any test changes Config, so
	 * setUp can restore the starting messages from them.
	 */
	static final List<String> DEFAULTS = List.of(Config.Website, Config.YouTube, Config.Facebook, Config.Twitter, Config.Twitch);

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	List<String> logged = new ArrayList<>();

	List<String> sent = new ArrayList<>();

	Player player = sent::add;

	@Before
	public void setUp() {
		Config.configFile = new File(folder.getRoot(), "plugins/EasyInfo/config.yml");
		Config.Website = DEFAULTS.get(0);
		Config.YouTube = DEFAULTS.get(1);
		Config.Facebook = DEFAULTS.get(2);
		Config.Twitter = DEFAULTS.get(3);
		Config.Twitch = DEFAULTS.get(4);
		// The console handler sees every INFO and WARNING line; its filter keeps a copy.
		Logger.getLogger("").getHandlers()[0].setFilter(record -> logged.add(record.getLevel() + " " + record.getMessage()));
	}

	@Test
	public void enableWritesDefaultsOnceThenLoadsTheEditedFile() throws Exception {
		new StandInServer().plugin.onDisable();
		String written = Files.readString(Config.configFile.toPath());
		assertTrue(written.startsWith("EasyInfo:"));
		// Shortening the text proves that the second enable reads the existing file instead of
		// writing the defaults over it.
		Files.writeString(Config.configFile.toPath(), written.replace("website is", "site is"));
		new StandInServer().dispatch(player, "website");
		assertEquals(List.of(DEFAULTS.get(0).replace("website is", "site is")), sent);
		assertEquals(List.of("INFO EasyInfo se inicio correctamente!", "INFO Configuracion cargada correctamente!",
				"INFO EasyInfo se desactivo correctamente! :(", "INFO EasyInfo se inicio correctamente!"), logged);
	}

	@Test
	public void playerCommandsSendTheLoadedMessages() throws Exception {
		StandInServer server = new StandInServer();
		// The uppercase TWITCH checks that dispatch matches command names regardless of case.
		List.of("website", "youtube", "facebook", "twitter", "TWITCH").forEach(line -> server.dispatch(player, line));
		assertEquals(DEFAULTS, sent);
	}

	@Test
	public void consoleIsRefusedWithTheUsageLine() throws Exception {
		// This sender is not a Player, so the expected "/website" reply means onCommand returned
		// false for it.
		new StandInServer().dispatch(sent::add, "website");
		assertEquals(List.of("/website"), sent);
	}

	@Test
	public void saveErrorIsLoggedAndEnableFinishes() throws Exception {
		// newFile creates a regular file, so the config's parent path is a file and saving into it
		// fails.
		Config.configFile = new File(folder.newFile(), "config.yml");
		new StandInServer();
		assertTrue(logged.contains("WARNING Error al cargar la configuracion!"));
	}
}
