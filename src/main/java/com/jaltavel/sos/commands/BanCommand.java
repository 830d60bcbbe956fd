/*
 * Handles /ban: a sender with sos.ban names an online player and an optional reason. The reason,
 * or the configured Default-BanMessage, is passed through main.replaceAll with the sender or
 * "Console". The target is then banned, kicked and announced with broadcastMessage. Each
 * successful branch then writes Users.<uuid>.Ban.Banned and Ban.Message into main.getData() and
 * calls modifyData.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;
import com.jaltavel.sos.SOSPlayer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BanCommand implements CommandExecutor {
	Main main;
	
	public BanCommand(Main pl) {

		this.main = pl;

	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returns true on every path, including unknown names and missing permission, so Bukkit
		// never prints the command's usage line.
		if(cmd.getName().equalsIgnoreCase("ban")) {

			if(sender.hasPermission("sos.ban")) {
				if(args.length == 0) { sender.sendMessage(ChatColor.RED + "Usage: /ban (player) [message]"); }
				else if(args.length == 1) { 
					// Only online players are looked up; an offline name gets the not-found reply
					// and nothing is stored.
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if(target != null) {
						if(sender instanceof Player) {
							Player player = (Player) sender;
							// Only this branch goes through SOSPlayer.ban, which sets the ban
							// before kicking; the other three branches kick first and ban after.
							SOSPlayer p = new SOSPlayer(target);
							String msg = main.replaceAll(player, main.getConfig().getString("Default-BanMessage"));
							p.ban(msg);
							Bukkit.broadcastMessage(target.getDisplayName() + ChatColor.BLUE	+ " has been banned for " + ChatColor.GOLD + msg);									

							main.getData().set("Users." + target.getUniqueId() + ".Ban.Banned", true);
							main.getData().set("Users." + target.getUniqueId() + ".Ban.Message", msg);
							main.modifyData();
						} else {
							// A non-player sender such as the console is passed to replaceAll as
							// the plain string "Console".
							String msg = main.replaceAll("Console", main.getConfig().getString("Default-BanMessage"));
							target.kickPlayer(msg);
							target.setBanned(true);
							Bukkit.broadcastMessage(target.getDisplayName() + ChatColor.BLUE	+ " has been banned for " + ChatColor.GOLD + msg);

							main.getData().set("Users." + target.getUniqueId() + ".Ban.Banned", true);
							main.getData().set("Users." + target.getUniqueId() + ".Ban.Message", msg);
							main.modifyData();
						}
					} else { sender.sendMessage(ChatColor.RED + "That player could not be found!"); }
				} else if(args.length >= 2) { 
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if(target != null) {
						StringBuilder sb = new StringBuilder();
						// Words after the name are joined with a trailing space each, so "/ban Bob
						// griefing spawn" gives the reason "griefing spawn ".
						for(int i = 1; i < args.length; i++) {
							sb.append(args[i] + " ");
						}
						if(sender instanceof Player) {
							Player player = (Player) sender;
							String msg = main.replaceAll(player, sb.toString());
							target.kickPlayer(msg);
							target.setBanned(true);
							Bukkit.broadcastMessage(target.getDisplayName() + ChatColor.BLUE	+ " has been banned for " + ChatColor.GOLD + msg);

							main.getData().set("Users." + target.getUniqueId() + ".Ban.Banned", true);
							main.getData().set("Users." + target.getUniqueId() + ".Ban.Message", msg);
							main.modifyData();
						} else {
							String msg = main.replaceAll("Console", sb.toString());
							target.kickPlayer(msg);
							target.setBanned(true);
							Bukkit.broadcastMessage(target.getDisplayName() + ChatColor.BLUE	+ " has been banned for " + ChatColor.GOLD + msg);

							main.getData().set("Users." + target.getUniqueId() + ".Ban.Banned", true);
							main.getData().set("Users." + target.getUniqueId() + ".Ban.Message", msg);
							main.modifyData();
						}
					} else { sender.sendMessage(ChatColor.RED + "That player could not be found!"); }
				}
			} else { sender.sendMessage(ChatColor.RED + "You do not have permission for that command!"); }
		}
		return true;
	}
}
