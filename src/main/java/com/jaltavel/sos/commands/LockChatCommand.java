/*
 * Toggles a server-wide chat lock flag held by main and announces each change to every online
 * player with a configured message. Players need sos.lockchat and must give no arguments, while
 * the console skips both checks. The text comes from LockChat.LockedChat or LockChat.UnlockedChat
 * and is passed through main.replaceAll with the acting player or the word Console.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LockChatCommand implements CommandExecutor {
	Main main;

	public LockChatCommand(Main pl) {
		main = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("lockchat")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("sos.lockchat")) {
					if (args.length == 0) {
						if (main.isChatLocked()) {
							main.setChatLocked(false);
							Bukkit.broadcastMessage(main.replaceAll(player, main
									.getConfig().getString("LockChat.UnlockedChat")));
						} else {
							main.setChatLocked(true);
							Bukkit.broadcastMessage(main.replaceAll(player, main
									.getConfig().getString("LockChat.LockedChat")));
						}
					} else {
						sender.sendMessage(ChatColor.RED + "Too many arguments!");
					}
				} else {
					player.sendMessage(ChatColor.RED
							+ "You do not have permission for that command!");
				}
			} else {
				// Console path: there is no permission or argument check, so any arguments are
				// ignored and the flag still flips.
				if (main.isChatLocked()) {
					main.setChatLocked(false);
					Bukkit.broadcastMessage(main.replaceAll("Console", main.getConfig()
							.getString("LockChat.UnlockedChat")));
				} else {
					main.setChatLocked(true);
					Bukkit.broadcastMessage(main.replaceAll("Console", main.getConfig()
							.getString("LockChat.LockedChat")));
				}
			}
		}
		// Always true, so Bukkit never prints the plugin.yml usage text; each error is sent by
		// hand instead.
		return true;
	}

}
