/*
 * Teleports every online player at once, either to the sender or, with one player name, to that
 * player. Players need sos.tp.all, and the console is refused.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPAllCommand implements CommandExecutor {
	Main main;

	public TPAllCommand(Main pl) {
		main = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("tpall")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("sos.tp.all")) {
					if (args.length == 0) {
						// The sender is in the online list too and is teleported onto their own
						// position.
						for (Player p : Bukkit.getServer().getOnlinePlayers()) {
							p.teleport(player);
						}
						player.sendMessage(ChatColor.BLUE
								+ "You have teleported everyone to you");
						return true;
					} else if (args.length == 1) {
						// Looked up with Bukkit.getPlayer, so only online players are found;
						// otherwise nobody moves.
						Player target = Bukkit.getPlayer(args[0]);
						if (target != null) {
							for (Player p : Bukkit.getServer()
									.getOnlinePlayers()) {
								// The target and the sender are moved as well; the target lands
								// where it already stands.
								p.teleport(target);
							}
							player.sendMessage(ChatColor.BLUE
									+ "You have teleported " + ChatColor.GOLD
									+ "everyone" + ChatColor.BLUE + " to "
									+ ChatColor.GOLD + target.getDisplayName());
							return true;
						} else {
							player.sendMessage(ChatColor.RED
									+ "That player could not be found");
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
