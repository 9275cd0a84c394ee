// Stand-in for a Bukkit server, which no registry here serves.
package org.bukkit.plugin.java;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	private final Map<String, Object> description;

	public final JavaPlugin plugin;

	public StandInServer() throws Exception {
		description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.name = (String) description.get("name");
		plugin.onEnable();
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
			if (name.equalsIgnoreCase(words[0])) {
				if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
					// Bukkit sends the command's usage text from plugin.yml here, which only
					// defaults to "/" plus the name; this stub always sends "/" plus the typed
					// word.
					sender.sendMessage("/" + words[0]);
				}
				return;
			}
		}
		sender.sendMessage("Unknown command.");
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		Player player = System.out::println;
		CommandSender console = System.out::println;
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			server.dispatch(line.startsWith("/") ? player : console, line.replaceFirst("^/", ""));
		}
		server.plugin.onDisable();
	}
}
