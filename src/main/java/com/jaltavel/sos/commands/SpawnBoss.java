/*
 * Lists the boss mobs or spawns one at the sender's feet, under the names spawnboss or boss. The
 * sos.spawnboss permission covers both. With no argument it sends List.Boss. With one argument,
 * "enderdragon" or "wither" is matched ignoring case.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.List;
import com.jaltavel.sos.Messages;
import com.jaltavel.sos.Strings;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class SpawnBoss implements CommandExecutor {
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        	// The console has no location: it may list the bosses, but not spawn one.
        	Player player = sender instanceof Player ? (Player)sender : null;
        	// This stays null for the console and is only used after the console check below.
        	Location loc = player == null ? null : player.getLocation();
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
         			// The permission is checked before the console check, so a console without the
         			// permission gets the no-permission text first.
         			if(!sender.hasPermission("sos.spawnboss")) {
         				sender.sendMessage(Strings.noPerm);
         			}
         			else if(player == null) {
         				Messages.playerCommand(sender);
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
    		return true;
    			
        }
    }
