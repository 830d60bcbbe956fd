/*
 * Lists the spawnable mobs or spawns one at the sender's location, answering to spawnmob or mob.
 * With no arguments, a sender holding sos.spawnmob gets the passive and hostile lines from List.
 * With one argument, the sender must have sos.spawnmob and be a player. A chain of
 * case-insensitive name tests then picks the EntityType and spawns one entity with a short
 * confirmation. With two or more arguments the sender gets the usage line.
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

public class SpawnMob implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	// The console has no location: it may list the mobs, but not spawn one.
    	Player player = sender instanceof Player ? (Player)sender : null;
    	// Taken once, before any branch. It is null for the console, and the player-only check
    	// below stops the console before any spawn uses it.
    	Location loc = player == null ? null : player.getLocation();
		if(cmd.getName().equalsIgnoreCase("spawnmob") || cmd.getName().equalsIgnoreCase("mob")) {
			// The same permission covers listing and spawning. There is no separate permission for
			// each mob.
			if(args.length == 0) {
				if(sender.hasPermission("sos.spawnmob")) {
					sender.sendMessage(ChatColor.BLUE + "Listing all mobs");
				    sender.sendMessage(List.PassiveMobs);
				    sender.sendMessage(List.HostileMobs);
				}
	        	else { 
	        			sender.sendMessage(Strings.noPerm);
	        	}
			}
            else if (args.length == 1) {
			    // Names match ignoring case, so "COW" and "cow" both spawn a cow. Each accepted
			    // name should match what List.PassiveMobs and List.HostileMobs show players. An
			    // unrecognised name spawns nothing and sends no reply.
			    if(!sender.hasPermission("sos.spawnmob")) {
			    	sender.sendMessage(Strings.noPerm);
			    } else if(player == null) {
			    	Messages.playerCommand(sender);
			    } else if(args[0].equalsIgnoreCase("cow")) {
			    	player.getWorld().spawnEntity(loc, EntityType.COW);
				    sender.sendMessage(ChatColor.BLUE + "Spawned a cow!");
			    } else if(args[0].equalsIgnoreCase("pig")) {
			    	player.getWorld().spawnEntity(loc, EntityType.PIG);
					sender.sendMessage(ChatColor.BLUE + "Spawned a pig!");
			    } else if(args[0].equalsIgnoreCase("sheep")) {
			    	player.getWorld().spawnEntity(loc, EntityType.SHEEP);
					sender.sendMessage(ChatColor.BLUE + "Spawned a sheep!");
			    } else if(args[0].equalsIgnoreCase("chicken")) {
			    	player.getWorld().spawnEntity(loc, EntityType.CHICKEN);
					sender.sendMessage(ChatColor.BLUE + "Spawned a chicken!");
			    } else if(args[0].equalsIgnoreCase("squid")) {
			    	player.getWorld().spawnEntity(loc, EntityType.SQUID);
					sender.sendMessage(ChatColor.BLUE + "Spawned a squid!");
			    } else if(args[0].equalsIgnoreCase("wolf")) {
			    	player.getWorld().spawnEntity(loc, EntityType.WOLF);
					sender.sendMessage(ChatColor.BLUE + "Spawned a wolf!");
			    } else if(args[0].equalsIgnoreCase("Mooshroom")) {
			    	player.getWorld().spawnEntity(loc, EntityType.MUSHROOM_COW);
					sender.sendMessage(ChatColor.BLUE + "Spawned a mooshroom!");
			    } else if(args[0].equalsIgnoreCase("ocelot")) {
			    	player.getWorld().spawnEntity(loc, EntityType.OCELOT);
					sender.sendMessage(ChatColor.BLUE + "Spawned a ocelot!");
			    } else if(args[0].equalsIgnoreCase("horse")) {
			    	player.getWorld().spawnEntity(loc, EntityType.HORSE);
					sender.sendMessage(ChatColor.BLUE + "Spawned a horse!");
			    } else if(args[0].equalsIgnoreCase("villager")) {
			    	player.getWorld().spawnEntity(loc, EntityType.VILLAGER);
					sender.sendMessage(ChatColor.BLUE + "Spawned a villager!");
			    } else if(args[0].equalsIgnoreCase("bat")) {
			    	player.getWorld().spawnEntity(loc, EntityType.BAT);
					sender.sendMessage(ChatColor.BLUE + "Spawned a bat!");
			    } else if(args[0].equalsIgnoreCase("creeper")) {
			    	player.getWorld().spawnEntity(loc, EntityType.CREEPER);
					sender.sendMessage(ChatColor.BLUE + "Spawned a creeper!");
			    } else if(args[0].equalsIgnoreCase("skeleton")) {
			    	player.getWorld().spawnEntity(loc, EntityType.SKELETON);
					sender.sendMessage(ChatColor.BLUE + "Spawned a skeleton!");
			    } else if(args[0].equalsIgnoreCase("spider")) {
			    	player.getWorld().spawnEntity(loc, EntityType.SPIDER);
					sender.sendMessage(ChatColor.BLUE + "Spawned a spider!");
			    } else if(args[0].equalsIgnoreCase("zombie")) {
			    	player.getWorld().spawnEntity(loc, EntityType.ZOMBIE);
					sender.sendMessage(ChatColor.BLUE + "Spawned a zombie!");
			    } else if(args[0].equalsIgnoreCase("slime")) {
			    	player.getWorld().spawnEntity(loc, EntityType.SLIME);
					sender.sendMessage(ChatColor.BLUE + "Spawned a slime!");
			    } else if(args[0].equalsIgnoreCase("ghast")) {
			    	player.getWorld().spawnEntity(loc, EntityType.GHAST);
					sender.sendMessage(ChatColor.BLUE + "Spawned a ghast!");
			    } else if(args[0].equalsIgnoreCase("zombiepigman")) {
			    	player.getWorld().spawnEntity(loc, EntityType.PIG_ZOMBIE);
					sender.sendMessage(ChatColor.BLUE + "Spawned a zombiepigman!");
			    } else if(args[0].equalsIgnoreCase("enderman")) {
			    	player.getWorld().spawnEntity(loc, EntityType.ENDERMAN);
					sender.sendMessage(ChatColor.BLUE + "Spawned a enderman!");
			    } else if(args[0].equalsIgnoreCase("cavespider")) {
			    	player.getWorld().spawnEntity(loc, EntityType.CAVE_SPIDER);
					sender.sendMessage(ChatColor.BLUE + "Spawned a cavespider!");
			    } else if(args[0].equalsIgnoreCase("silverfish")) {
			    	player.getWorld().spawnEntity(loc, EntityType.SILVERFISH);
					sender.sendMessage(ChatColor.BLUE + "Spawned a silverfish!");
			    } else if(args[0].equalsIgnoreCase("blaze")) {
			    	player.getWorld().spawnEntity(loc, EntityType.BLAZE);
					sender.sendMessage(ChatColor.BLUE + "Spawned a blaze!");
			    } else if(args[0].equalsIgnoreCase("magmacube")) {
			    	player.getWorld().spawnEntity(loc, EntityType.MAGMA_CUBE);
					sender.sendMessage(ChatColor.BLUE + "Spawned a magmacube!");
			    } else if(args[0].equalsIgnoreCase("witch")) {
			    	player.getWorld().spawnEntity(loc, EntityType.WITCH);
					sender.sendMessage(ChatColor.BLUE + "Spawned a witch!");
			    }
			}
			
			else if(args.length > 1) {
				sender.sendMessage(ChatColor.RED + "Usage: /spawnmob (mob)");
			}
		}
			

        	
        // Always true, so Bukkit never adds its own usage text on top of these replies.
        return true;
    }

}
