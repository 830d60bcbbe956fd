/*
 * Sets the weather in the sender's own world. Only players can use it, and sos.weather is needed.
 * "rain" and "sun" are matched ignoring case. A player without the permission, or with any other
 * word, gets no reply.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Messages;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Weather implements CommandExecutor {
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        	// The console has no world of its own, so it gets the player-only reply.
        	Player player = sender instanceof Player ? (Player)sender : null;
        	// Only the sender's current world changes. Other worlds on the server keep their
        	// weather.
        	World world = player == null ? null : player.getWorld();
    		if(cmd.getName().equalsIgnoreCase("weather")) {
    			if(player == null) {
    				Messages.playerCommand(sender);
    			} else if(player.hasPermission("sos.weather")) {
    				if(args.length == 0) {
						sender.sendMessage(ChatColor.RED + "Usage: /weather (rain, sun)");	
						} else if (args[0].equalsIgnoreCase("rain")) {
							// This starts a storm and turns thunder off, so the result is plain
							// rain.
							world.setStorm(true);
							world.setThundering(false);
							sender.sendMessage(ChatColor.BLUE + "You made it rain");
						} else if (args[0].equalsIgnoreCase("sun")) {
							// This clears the storm without touching the thundering flag.
							world.setStorm(false);
							sender.sendMessage(ChatColor.BLUE + "You made it sunny");
						}

    				}
    			} 
    		return true;
        }
}
