/*
 * Shared red error replies for command handlers, each sending one fixed line to the given sender.
 */
package com.jaltavel.sos;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Messages {
	public static void noPerm(CommandSender sender) {
		sender.sendMessage(ChatColor.RED + "You don't have permission for that command!");
	}
	
	public static void playerCommand(CommandSender sender) {
		sender.sendMessage(ChatColor.RED + "You need to be a player to do that command!");
	}
	
	public static void invalidArgument(CommandSender sender) {
		sender.sendMessage(ChatColor.RED + "Invalid argument");
	}
	
	public static void tooManyArguments(CommandSender sender) {
		sender.sendMessage(ChatColor.RED + "Too many arguments!");
	}
	
	/**
	 * The name is echoed back in green before the red text, so "/info Bob" for an absent player
	 * reads "Bob cannot be found!".
	 */
	public static void playerNotFound(CommandSender sender, String playerName) {
		sender.sendMessage(ChatColor.GREEN + playerName + ChatColor.RED + " cannot be found!");
	}
}
