/*
 * Toggles whether a player may fly, either for the sender or for a named online player. Every
 * branch needs sos.fly, and naming another player also needs sos.fly.other. Each change tells the
 * sender, and a named target is told too.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Messages;
import com.jaltavel.sos.Strings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor{
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        	// The console has no flight of its own: it may only name another player.
        	Player player = sender instanceof Player ? (Player)sender : null;
    		if(cmd.getName().equalsIgnoreCase("fly")) {
    			if(sender.hasPermission("sos.fly")) {
    				// With no arguments the target is the sender, so the console gets the
    				// player-only reply instead.
    				if(args.length == 0 && player == null) {
    					Messages.playerCommand(sender);
    				}
    				else if(args.length == 0) {
    					// Flips the sender's own allow-flight flag. The second test is the plain
    					// opposite of the first, so exactly one branch runs.
    					if(player.getAllowFlight()) {
    						player.setAllowFlight(false);
    						sender.sendMessage(ChatColor.BLUE + "Fly disabled!");
    					} else if(player.getAllowFlight() == false) {
    						player.setAllowFlight(true);
							sender.sendMessage(ChatColor.BLUE + "Fly enabled!");
						}
				    }
    				else if(sender.hasPermission("sos.fly.other")) {
    					if(args.length == 1) {
    						// Bukkit returns null when no online player matches the name.
    						Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
    					    if (targetPlayer != null) {
    					      if (targetPlayer.getAllowFlight()) {
    					    	  targetPlayer.setAllowFlight(false);
    					    	  targetPlayer.sendMessage(ChatColor.BLUE+"Your fly has been disabled by " + ChatColor.GREEN + sender.getName());
    					    	  sender.sendMessage(ChatColor.BLUE + "You disabled "+ targetPlayer.getName() +"'s fly");
    					      }
    						      else if (targetPlayer.getAllowFlight() == false){
    						    	  targetPlayer.setAllowFlight(true);
    						    	  targetPlayer.sendMessage(ChatColor.BLUE+"Your fly has been enabled by " + ChatColor.GREEN + sender.getName());
    						    	  sender.sendMessage(ChatColor.BLUE + "You enabled "+ targetPlayer.getName() +"'s fly");
    						      }
    					    }
    						        						
    					        // This is checked after the toggle block, so it only fires when
    					        // the lookup found nobody. For example, "/fly Alex" with no such
    					        // player online gets "Alex is not online!".
    					        if (targetPlayer == null) {
    						        sender.sendMessage(ChatColor.RED + args[0] + " is not online!");
    					        }
    					}
    				}
    				else {
    					sender.sendMessage(Strings.noPerm);
    				}
    			}
    			else {
					sender.sendMessage(Strings.noPerm);
    			}
    		}				
    		
    		// Always true, so Bukkit never adds the command's usage text.
    		return true;
        }
}
