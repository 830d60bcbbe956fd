/*
 * Handles /mute and /unmute by keeping a shared list of muted players. /mute toggles: it adds a
 * player who is not on the list and removes one who is. /unmute only removes. Both reply to the
 * sender and the target, and need sos.mute or sos.unmute. Without the permission, or with more
 * than one argument, neither command replies.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Messages;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Mute implements CommandExecutor {
		
	/**
	 * It is public and static, so all instances and other classes share one list. Entries are
	 * Player objects, and contains and remove match them by equals.
	 */
	public static List<Player> MutedPlayers = new ArrayList<Player>();
	/**
	 * The direction of the last /mute or /unmute; whether /mute mutes or unmutes comes from
	 * MutedPlayers.
	 */
	private boolean isMuted = false;
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	if(cmd.getName().equalsIgnoreCase("mute")) {
    		if(sender.hasPermission("sos.mute")) {
    			if(args.length == 0) {
    				sender.sendMessage(ChatColor.RED + "Usage: /mute (player)");
    			}
    			else if(args.length == 1) {
    				Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
    				// An offline or unknown name gets the shared not-found reply, and the list is
    				// left alone.
    				if(targetPlayer == null) {
    					Messages.playerNotFound(sender, args[0]);
    				} else if(!MutedPlayers.contains(targetPlayer)) {
    					targetPlayer.sendMessage(ChatColor.BLUE + "You have been muted");
    					sender.sendMessage(ChatColor.BLUE + "You have muted " + args[0]);
    					MutedPlayers.add(targetPlayer);
    					isMuted = true;
    				} else {
    					targetPlayer.sendMessage(ChatColor.BLUE + "You have been unmuted");
    					sender.sendMessage(ChatColor.BLUE + "You have unmuted " + args[0]);
    					MutedPlayers.remove(targetPlayer);
    					isMuted = false;
    				}
    			}
    		}
    	}
    	else if(cmd.getName().equalsIgnoreCase("unmute")) {
    		if(sender.hasPermission("sos.unmute")) {
    			if(args.length == 0) {
    				sender.sendMessage(ChatColor.RED + "Usage: /unmute (player)");
    			}
    			else if(args.length == 1) {
    				// An unknown name gives null, which the list never holds. The command then
    				// does nothing and sends no not-found reply, unlike /mute.
    				Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
    				// Acts only on a listed player, and also clears the flag.
    				if(MutedPlayers.contains(targetPlayer)) {
    					targetPlayer.sendMessage(ChatColor.BLUE + "You have been unmuted");
    					sender.sendMessage(ChatColor.BLUE + "You have unmuted " + args[0]);
    					MutedPlayers.remove(targetPlayer);
    					isMuted = false;
    				}
    			}
    		}
    	}
		// Always true, so Bukkit never shows usage text, even when nothing was done.
		return true;
    }
}
