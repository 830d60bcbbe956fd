/*
 * Handles /kick the way /ban is handled but without banning or storing anything. A sender with
 * sos.kick names an online player, and the reason or the configured Default-KickMessage goes
 * through main.replaceAll with the sender or "Console". The target is then kicked and the kick is
 * broadcast to everyone.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KickCommand implements CommandExecutor {
	Main main;
	public KickCommand(Main pl) {

		this.main = pl;

	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("kick")) {

			if(sender.hasPermission("sos.kick")) {
				// Zero arguments prints usage; one uses the default message; two or more take the
				// rest as the reason.
				if(args.length == 0) { sender.sendMessage(ChatColor.RED + "Usage: /kick (player) [message]"); }
				else if(args.length == 1) { 
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if(target != null) {
						if(sender instanceof Player) {
							Player player = (Player) sender;
							// The Player sender is passed here; the else branch passes "Console"
							// instead.
							String msg = main.replaceAll(player, main.getConfig().getString("Default-KickMessage"));
							target.kickPlayer(msg);
							Bukkit.broadcastMessage(target.getDisplayName() + ChatColor.BLUE	+ " has been kicked for " + ChatColor.GOLD + msg);
						} else {
							String msg = main.replaceAll("Console", main.getConfig().getString("Default-KickMessage"));
							target.kickPlayer(msg);
							Bukkit.broadcastMessage(target.getDisplayName() + ChatColor.BLUE	+ " has been kicked for " + ChatColor.GOLD + msg);
						}
					} else { sender.sendMessage(ChatColor.RED + "That player could not be found!"); }
				} else if(args.length >= 2) { 
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if(target != null) {
						StringBuilder sb = new StringBuilder();
						// Reason words are joined with a trailing space each: "/kick Bob spam
						// chat" gives "spam chat ".
						for(int i = 1; i < args.length; i++) {
							sb.append(args[i] + " ");
						}
						if(sender instanceof Player) {
							Player player = (Player) sender;
							String msg = main.replaceAll(player, sb.toString());
							target.kickPlayer(msg);
							// The broadcast runs after kickPlayer and still reads the display name
							// from the target's Player object.
							Bukkit.broadcastMessage(target.getDisplayName() + ChatColor.BLUE	+ " has been kicked for " + ChatColor.GOLD + msg);
						} else {
							String msg = main.replaceAll("Console", sb.toString());
							target.kickPlayer(msg);
							Bukkit.broadcastMessage(target.getDisplayName() + ChatColor.BLUE	+ " has been kicked for " + ChatColor.GOLD + msg);
						}
					} else { sender.sendMessage(ChatColor.RED + "That player could not be found!"); }
				}
			} else { sender.sendMessage(ChatColor.RED + "You do not have permission for that command!"); }
		}
		// Always true, so Bukkit never falls back to the usage text.
		return true;
	}
}
