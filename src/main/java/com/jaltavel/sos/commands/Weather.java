package com.jaltavel.sos.commands;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets rain or clear weather in the sender's current world.
 */
public class Weather implements CommandExecutor {
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        	Player player = (Player)sender;
        	World world = player.getWorld();
    		if(cmd.getName().equalsIgnoreCase("weather")) {
    			if(player.hasPermission("sos.weather")) {
    				// Only the first argument is read. Words other than "rain" and "sun" get no
    				// reply.
    				if(args.length == 0) {
						sender.sendMessage(ChatColor.RED + "Usage: /weather (rain, sun)");	
						} else if (args[0].equalsIgnoreCase("rain")) {
							world.setStorm(true);
							sender.sendMessage(ChatColor.BLUE + "You made it rain");
						} else if (args[0].equalsIgnoreCase("sun")) {
							world.setStorm(false);
							sender.sendMessage(ChatColor.BLUE + "You made it sunny");
						}

    				}
    			} 
    		// Always false, so Bukkit also sends the usage text.
    		return false;
        }
}
