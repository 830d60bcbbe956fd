/*
 * Teleports players to one another. With one name the sender goes to that player. With two names,
 * which also needs sos.tp.other on top of sos.tp.tp, the first named player is moved to the
 * second. Only players can run it, and every failure is reported back to the sender as a chat
 * message.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPCommand implements CommandExecutor {
	Main main;

	public TPCommand(Main pl) {
		main = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("tp")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("sos.tp.tp")) {
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED
								+ "Usage: /tp (player) [player]");
					} else if (args.length == 1) {
						Player target = Bukkit.getPlayer(args[0]);
						if (target != null) {
							// Moves the sender to the target's location at that moment; no request
							// is sent to the target.
							player.teleport(target);
							player.sendMessage(ChatColor.BLUE
									+ "You have teleported to "
									+ ChatColor.GOLD + target.getDisplayName());
						} else {
							player.sendMessage(ChatColor.RED
									+ "That player could not be found");
						}

					} else if (args.length == 2) {
						// Example: "/tp Alice Bob" moves Alice to Bob and tells only the sender;
						// neither named player gets a message.
						if (player.hasPermission("sos.tp.other")) {
							Player target = Bukkit.getPlayer(args[0]);
							Player target2 = Bukkit.getPlayer(args[1]);
							// Both names are looked up first, but the first is checked first, so
							// if both are offline only args[0] is reported.
							if (target != null) {
								if (target2 != null) {
									target.teleport(target2);
									player.sendMessage(ChatColor.BLUE
											+ "You have teleported "
											+ ChatColor.GOLD
											+ target.getDisplayName()
											+ ChatColor.BLUE + " to "
											+ ChatColor.GOLD
											+ target2.getDisplayName());
								} else {
									player.sendMessage(ChatColor.GOLD
											+ args[1] + ChatColor.RED
											+ " could not be found");
								}
							} else {
								player.sendMessage(ChatColor.GOLD + args[0]
										+ ChatColor.RED + " could not be found");
							}
						} else {
							player.sendMessage(ChatColor.RED
									+ "You do not have permission for that command!");
						}
					} else {
						player.sendMessage(ChatColor.RED
								+ "Too many arguments");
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
