/*
 * Handles /unban: a sender with sos.unban names one player, who is looked up as an offline player,
 * taken off the server ban and, when the plugin's data file has an entry for that UUID, also
 * marked unbanned there. BanEvent checks that data-file flag at login, so both records must be
 * cleared for the player to get back in.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class UnbanCommand implements CommandExecutor {
	Main main;
	
	public UnbanCommand(Main pl) {
		main = pl;
	}
	
	/**
	 * Needed for the deprecated name-based getOfflinePlayer(String) lookup below.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("unban")) {
			if (sender.hasPermission("sos.unban")) {
				if (args.length == 0) {
					// usage
					sender.sendMessage(ChatColor.RED + "Usage: /unban (player)");
				} else if (args.length == 1) {
					// banned players are never online, so look them up as offline players
					OfflinePlayer target = Bukkit.getServer()
							.getOfflinePlayer(args[0]);
					if (target != null) {
						if (target.isBanned()) {
							target.setBanned(false);
							Bukkit.broadcastMessage(target.getName() + ChatColor.BLUE + " has been unbanned");
							// Only an existing Users.<uuid> entry is changed; without one,
							// BanEvent finds no ban flag to block on, so nothing needs writing.
							if (main.getData().contains("Users." + target.getUniqueId())) {
								main.getData().set("Users." + target.getUniqueId() + ".Ban.Banned", false);
								main.modifyData();
							}
						} else {
							sender.sendMessage(ChatColor.RED + "That user is not banned");
						}
					} else {
						sender.sendMessage(ChatColor.RED + "That player could not be found!");
					}
				} else {
					// more args than needed
					sender.sendMessage(ChatColor.RED + "Too many arguments");
				}
			} else {
				sender.sendMessage(ChatColor.RED
						+ "You do not have permission for that command!");
			}
		}
		// Every branch returns true, so Bukkit never prints the command's usage text on top of
		// these messages.
		return true;
	}
}
