/*
 * Sets the time of the world the sender stands in to a given number. Only players can run it, they
 * need the sos.day permission, and exactly one argument is accepted.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TimeCommand implements CommandExecutor {
	Main main;

	public TimeCommand(Main pl) {
		main = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("time")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("sos.day")) {
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + "Usage: /time (time)");
					} else if (args.length == 1) {
						World world = player.getWorld();
						try {
							// Parsed as an int and widened to long, so "6000" sets 6000, while
							// "3000000000" or "noon" throws NumberFormatException and gets the
							// number message.
							long t = Integer.parseInt(args[0]);
							// Only the sender's world changes; other worlds keep their time.
							world.setTime(t);
							player.sendMessage(ChatColor.BLUE + "You set the time to " + ChatColor.GOLD + t);
						} catch (NumberFormatException e) {
							player.sendMessage(ChatColor.RED
									+ "You need to enter a number!");
						}
					} else {
						player.sendMessage(ChatColor.RED + "Too many arguments");
					}
				} else {
					player.sendMessage(ChatColor.RED
							+ "You do not have permission for that command!");
				}
			} else {
				sender.sendMessage(ChatColor.RED
						+ "You need to be a player to do that command!");
			}
		}
		return true;
	}

}
