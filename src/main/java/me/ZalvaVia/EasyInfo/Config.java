/*
 * Keeps five chat messages in static fields that the command handler reads, and moves them between
 * those fields and a YAML file under keys below "EasyInfo". save writes the current field values,
 * so calling it before any load writes the built-in defaults. load then reads the file back into
 * the fields. Both use one fixed file.
 */
package me.ZalvaVia.EasyInfo;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	
	public static String Website = "§8[§b§lU§c§lN§8] §2The server's website is: §ohttp://samplecraft.example";
	
	public static String YouTube = "§8[§b§lU§c§lN§8] §2The server's YouTube channel is: §ohttp://youtube.com/SampleCraft";
	
	public static String Facebook = "§8[§b§lU§c§lN§8] §2The server's Facebook account is: §oSampleCraft";
	
	public static String Twitter = "§8[§b§lU§c§lN§8] §2The server's Twitter account is: §o@SampleCraft";
	
	public static String Twitch = "§8[§b§lU§c§lN§8] §2The Twitch channel is: §ohttp://twitch.tv/SampleCraft";
	
	/**
	 * A relative path, so Java resolves it against the server process's working directory.
	 */
	public static File configFile = new File("plugins/EasyInfo/config.yml");
	
	public static void load () {
		// Each field is getString's default, else a missing key would make it null
		// instead of keeping its default.
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);
		Website = config.getString("EasyInfo.Website", Website);
		YouTube = config.getString("EasyInfo.YouTube", YouTube);
		Facebook = config.getString("EasyInfo.Facebook", Facebook);
		Twitter = config.getString("EasyInfo.Twitter", Twitter);
		Twitch = config.getString("EasyInfo.Twitch", Twitch);
	}
	
	public static void save() {
		// A fresh configuration holds only these five keys, so saving replaces the whole file and
		// drops any other keys it had.
		YamlConfiguration config = new YamlConfiguration();
		config.set("EasyInfo.Website", Website);
		config.set("EasyInfo.YouTube", YouTube);
		config.set("EasyInfo.Facebook", Facebook);
		config.set("EasyInfo.Twitter", Twitter);
		config.set("EasyInfo.Twitch", Twitch);
		
		
		try {
			config.save(configFile);
			EasyInfo.log.log(Level.INFO, "Configuracion cargada correctamente!");
		} catch (IOException e) {
			EasyInfo.log.log(Level.WARNING, "Error al cargar la configuracion!");
		}
	}

}
