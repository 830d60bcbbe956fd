/*
 * Shows plugin information to any sender, with no permission check. With no arguments it lists the
 * version from the plugin description, the command list from main.getCmds and whether main reports
 * an economy. With econ or economy, in any letter case, it shows a separate economy header,
 * version and author. Any other single argument sends nothing.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SOSCommand implements CommandExecutor {
	Main main;

	public SOSCommand(Main pl) {
		main = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("sos")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.GRAY + "-=-=-=-< " + ChatColor.GOLD
						+ "SOS" + ChatColor.GRAY + " >-=-=-=-");
				sender.sendMessage(ChatColor.BLUE + "Version: "
						+ ChatColor.GREEN + "v"
						+ main.getDescription().getVersion());
				sender.sendMessage(ChatColor.BLUE + "Author: " + ChatColor.GOLD
						+ "examplemaker");
				sender.sendMessage(ChatColor.BLUE + "Commands: "
						+ ChatColor.GREEN + main.getCmds());
				// Only the colour and the word differ between the two lines: green yes or red no.
				if (main.hasEconomy()) {
					sender.sendMessage(ChatColor.BLUE + "Economy: "
							+ ChatColor.GREEN + "yes");
				} else {
					sender.sendMessage(ChatColor.BLUE + "Economy: "
							+ ChatColor.RED + "no");
				}
			} else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("econ")
						|| args[0].equalsIgnoreCase("economy")) {
					sender.sendMessage(ChatColor.GREEN + "-=-=-=-< "
							+ ChatColor.GOLD + "S" + ChatColor.BLUE + "O"
							+ ChatColor.GOLD + "S" + ChatColor.DARK_GREEN
							+ " Economy" + ChatColor.GREEN + " >-=-=-=-");
					sender.sendMessage(ChatColor.BLUE + "Version: "
							+ ChatColor.GREEN + "v"
							+ main.getDescription().getVersion());
					sender.sendMessage(ChatColor.BLUE + "Author: "
							+ ChatColor.GOLD + "examplemaker");
				}
			} else {
				// Reached for two or more arguments.
				sender.sendMessage(ChatColor.RED + "Too many arguments");
			}
		}
		return true;
	}
}
