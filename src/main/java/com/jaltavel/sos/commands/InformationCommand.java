/*
 * Handles /information for senders with sos.information by printing a status block about one
 * online player. It builds an SOSPlayer from the name and reads name, nickname, game mode, vanish,
 * op and ban state from it. Health, hunger and world come straight from the live Player. The two
 * format helpers build each "Label: value" line and title-case the game mode name.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;
import com.jaltavel.sos.Messages;
import com.jaltavel.sos.SOSPlayer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class InformationCommand implements CommandExecutor {
	Main main;
	
	public InformationCommand(Main pl) {

		this.main = pl;	
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("information")) {
			if(sender.hasPermission("sos.information")) {
					
				if(args.length == 0) {
					sender.sendMessage(ChatColor.RED + "Usage: /info (player)");
				} else if(args.length == 1 && Bukkit.getPlayer(args[0]) == null) {
					Messages.playerNotFound(sender, args[0]);
				} else if(args.length == 1) {
																			
					SOSPlayer p = new SOSPlayer(args[0]);
					
					sender.sendMessage(ChatColor.GRAY + "-=-=-=-< " + ChatColor.GOLD + "SOS" + ChatColor.GRAY + " >-=-=-=-");
					
					sender.sendMessage(format("Name", p.getName()));
					
					// The constructors copy the display name, so a player without a nickname shows
					// their name here.
					if(p.getNick() != "") {
						sender.sendMessage(format("Nickname", p.getNick()));
					} else {
						sender.sendMessage(format("Nickname", "no nickname"));
					}
					
					sender.sendMessage(format("Health", String.valueOf(p.getPlayer().getHealth()) + ChatColor.BLUE + "/" + ChatColor.GOLD + p.getPlayer().getMaxHealth()));
					// 20 is written as a fixed maximum for the food bar rather than read from the
					// player.
					sender.sendMessage(format("Hunger", String.valueOf(p.getPlayer().getFoodLevel()) + ChatColor.BLUE + "/" + ChatColor.GOLD + "20"));

					sender.sendMessage(format("World", p.getPlayer().getWorld().getName()));
					sender.sendMessage(format("GameMode", format(p.getGameMode().name())));
					
					sender.sendMessage(format("Vanished", p.isVanished()));
					sender.sendMessage(format("Opped", p.isOpped()));
					sender.sendMessage(format("Banned", p.isBanned()));
					
					if(p.isBanned()) {
						sender.sendMessage(format("Banned message", p.getBannedMessage()));
					}
					
					
				} else {
					sender.sendMessage(ChatColor.RED + "Too many arguments!");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission for that command!");
			}
		}
		return true;
	}
	
	/**
	 * Puts the first character in upper case and the rest in lower case, e.g. "SURVIVAL" gives "S"
	 * plus "urvival", i.e. "Survival"; an empty string throws from substring.
	 */
	public String format(String text) {
		String msg = text.toLowerCase();
		msg = msg.substring(0, 1).toUpperCase();
		msg += text.substring(1).toLowerCase();
		return msg;
	}
	
	/**
	 * The value goes through string concatenation, so booleans print as true or false and a null
	 * prints "null".
	 */
	public String format(String label, Object value) {
		return ChatColor.BLUE + label + ": " + ChatColor.GOLD + value;
	}

}
