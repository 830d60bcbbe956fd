package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReplyCommand implements CommandExecutor {
	Main main;

	public ReplyCommand(Main pl) {
		main = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("reply")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (sender.hasPermission("sos.reply")) {
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED
								+ "Usage: /r (message)");
					} else {
						if (args.length >= 1) {
							// Joins all arguments, each followed by a space, e.g. ["hi","there"]
							// becomes "hi there ".
							StringBuilder sb = new StringBuilder();
							for (String s : args) {
								sb.append(s).append(" ");
							}

							return false;
						} else {
							sender.sendMessage(ChatColor.RED
									+ "Too many arguments!");
						}
					}
				} else {
					sender.sendMessage(ChatColor.RED
							+ "You do not have permission for that command!");
				}
			} else {
				sender.sendMessage(ChatColor.RED
						+ "You need to be a player to do that command!");
			}
		}
		return false;
	}

	/**
	 * Translates &-codes in the message, e.g. "&cok" turns red, then prefixes the sender's display
	 * name in blue brackets with the text in green.
	 */
	public String format(Player player, String message) {
		message = ChatColor.translateAlternateColorCodes('&', message);
		String format = ChatColor.BLUE + "[" + player.getDisplayName()
				+ ChatColor.BLUE + "] " + ChatColor.GREEN + message;
		return format;
	}

}
