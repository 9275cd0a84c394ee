/*
 * Plugin entry point. On enable it writes the default config if the file is absent and then loads
 * it, so the message fields are set before commands run. Each of five command names maps to one
 * Config field, which is sent to the player who ran it.
 */
package me.ZalvaVia.EasyInfo;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyInfo extends JavaPlugin implements Listener {
	
	/**
	 * Shared logger that Config also uses to report save results.
	 */
	public static final Logger log = Logger.getLogger("Minecraft");
	

	@Override
    public void onEnable() {
        getLogger().info("EasyInfo se inicio correctamente!");
        
       
    // Saving only when the file is missing keeps an edited file from being overwritten by
    // defaults.
    if (!Config.configFile.exists()) {
    	Config.save();
    }
    
    Config.load();
    
}

    @Override
    public void onDisable() {
        getLogger().info("EasyInfo se desactivo correctamente! :(");
    }
    
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
     // Senders that are not players, such as the console, get no message and fall through to
     // false.
     if (sender instanceof Player) {
     Player player = (Player) sender;
     
     // Names compare case-insensitively.
     if (command.getName().equalsIgnoreCase("website")) {
          player.sendMessage(Config.Website);
         return true;
     } else if (command.getName().equalsIgnoreCase("youtube")) {
         player.sendMessage(Config.YouTube);
         return true;
     } else if (command.getName().equalsIgnoreCase("facebook")) {
    	 player.sendMessage(Config.Facebook);
    	 return true;
     } else if (command.getName().equalsIgnoreCase("twitter")) {
    	 player.sendMessage(Config.Twitter);
    	 return true;
     } else if (command.getName().equalsIgnoreCase("twitch")) {
    	 player.sendMessage(Config.Twitch);
    	 return true;
     }
     
}

     // Also reached by a player whose command matches none of the five names; Bukkit treats false
     // as a failed command.
     return false;
}
}
