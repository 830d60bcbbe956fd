/*
 * Handles two commands: message sends private text to a named online player, and reply answers
 * whoever the sender last talked with. Both build the text from the arguments and go through send.
 * send shows one formatted line to both players and records each as the other's partner in main's
 * conversations map. Reply reads that map by the sender's UUID, so it only finds someone after a
 * message in either direction.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;
import com.jaltavel.sos.Messages;

import org.bukkit.Bukkit;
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
							StringBuilder sb = new StringBuilder();
							// Each word is followed by a space, so "/r hi there" yields "hi there
							// " with a trailing space.
							for (String s : args) {
								sb.append(s).append(" ");
							}
							Player target = Bukkit.getPlayer(main.getConversations().get(player.getUniqueId()));
							// A partner who has gone offline yields null here.
							if (target != null) {
								send(player, target, sb.toString());
							} else {
								player.sendMessage(ChatColor.RED + "You have nobody to reply to!");
							}
							return true;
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
		} else if (cmd.getName().equalsIgnoreCase("message")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (sender.hasPermission("sos.message")) {
					if (args.length < 2) {
						player.sendMessage(ChatColor.RED
								+ "Usage: /msg (player) (message)");
					} else {
						Player target = Bukkit.getPlayer(args[0]);
						if (target != null) {
							StringBuilder sb = new StringBuilder();
							// Starts at 1 to skip the target name: "/msg Bob hi there" sends "hi
							// there ".
							for (int i = 1; i < args.length; i++) {
								sb.append(args[i]).append(" ");
							}
							send(player, target, sb.toString());
						} else {
							player.sendMessage(ChatColor.RED
									+ "That player could not be found!");
						}
					}
				} else {
					sender.sendMessage(ChatColor.RED
							+ "You do not have permission for that command!");
				}
			} else {
				Messages.playerCommand(sender);
			}
		}
		return true;
	}

	/**
	 * Sends the formatted message to both players, and makes each the other's one to reply to.
	 */
	public void send(Player player, Player target, String message) {
		String line = format(player, message);
		target.sendMessage(line);
		player.sendMessage(line);
		// Both directions are written, so either player can answer next with reply.
		main.getConversations().put(player.getUniqueId(), target.getUniqueId());
		main.getConversations().put(target.getUniqueId(), player.getUniqueId());
	}

	public String format(Player player, String message) {
		// Only the message text has & codes turned into colours; a code such as &c overrides the
		// green prefix for the rest of the line.
		message = ChatColor.translateAlternateColorCodes('&', message);
		return ChatColor.BLUE + "[" + player.getDisplayName()
				+ ChatColor.BLUE + "] " + ChatColor.GREEN + message;
	}

}
