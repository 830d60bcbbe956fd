package com.jaltavel.sos.commands;

import com.jaltavel.sos.List;
import com.jaltavel.sos.Strings;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

/**
 * Lists the boss mobs when given no argument, or spawns the named boss at the sender's location.
 */
public class SpawnBoss implements CommandExecutor {
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        	// The sender must be a Player, because the cast and the location lookup run before the
        	// command name is checked.
        	Player player = (Player)sender;
        	Location loc = player.getLocation();
    		// Answers to both "spawnboss" and "boss".
    		if(cmd.getName().equalsIgnoreCase("spawnboss") || cmd.getName().equalsIgnoreCase("boss")) {
    			if(args.length == 0) {
    				if(sender.hasPermission("sos.spawnboss")) {
    					sender.sendMessage(ChatColor.BLUE + "Listing all boss's");
				        sender.sendMessage(List.Boss);		
    				} else {
    					sender.sendMessage(Strings.noPerm);
    				}
			    }
         		else if (args.length == 1) {
         			// An unknown boss name sends no reply. Two or more arguments do nothing at
         			// all.
         			if(!sender.hasPermission("sos.spawnboss")) {
         				sender.sendMessage(Strings.noPerm);
         			}
         			else if(args[0].equalsIgnoreCase("enderdragon")) {
         				player.getWorld().spawnEntity(loc, EntityType.ENDER_DRAGON);
         				sender.sendMessage(ChatColor.LIGHT_PURPLE + "Spawned a enderdragon!");
         				} 
         			else if(args[0].equalsIgnoreCase("wither")) {
         				player.getWorld().spawnEntity(loc, EntityType.WITHER);
         				sender.sendMessage(ChatColor.LIGHT_PURPLE + "Spawned a wither!");
         				}
         		}	
    		}
    		// Always false, so Bukkit also sends the usage text.
    		return false;
    			
        }
    }
