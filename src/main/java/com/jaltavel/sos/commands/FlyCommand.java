/*
 * Handles /fly for players with sos.fly: it toggles flight on the sender with no argument or, with
 * sos.fly.other, on a named online player. The toggle reads getAllowFlight and sets allow-flight
 * and flying together in the same direction. Only the disabling paths write Users.<uuid>.Fly as
 * false into main.getData() and call modifyData; enabling leaves the stored value as it was.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {
	
	Main main;
	
	public FlyCommand(Main pl) {

		this.main = pl;

	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("fly")) {
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(player.hasPermission("sos.fly")) {
					if(args.length == 0) {
						// Toggles on allow-flight, so a player who may fly but stands on the
						// ground is switched off.
						if(player.getAllowFlight()) {
							player.setAllowFlight(false);
							player.setFlying(false);
							player.sendMessage(ChatColor.BLUE + "Flying has been " + ChatColor.RED + "disabled");
							main.getData().set("Users." + player.getUniqueId() + ".Fly", false);
							main.modifyData();
						} else {
							// Allow-flight is set before setFlying(true), since Bukkit rejects
							// flying for a player who is not allowed to fly.
							player.setAllowFlight(true);
							player.setFlying(true);
							player.sendMessage(ChatColor.BLUE + "Flying has been " + ChatColor.GREEN + "enabled");
						}
					} else if(args.length == 1) {
						// The sos.fly.other check sits inside the sos.fly check, so targeting
						// another player needs both nodes.
						if(player.hasPermission("sos.fly.other")) {
							Player target = Bukkit.getServer().getPlayer(args[0]);
							if(target != null) {
								// The toggle reads the target's own allow-flight, not the
								// sender's.
								if(target.getAllowFlight()) {
									target.setAllowFlight(false);
									target.setFlying(false);
									target.sendMessage(ChatColor.BLUE + "Flying has been " + ChatColor.RED + "disabled" + ChatColor.BLUE + " by " + player.getDisplayName());
									player.sendMessage(ChatColor.BLUE + "You have " + ChatColor.RED + "disabled " + target.getDisplayName() + ChatColor.BLUE + "'s flying");
									main.getData().set("Users." + target.getUniqueId() + ".Fly", false);
									main.modifyData();
								} else {
									target.setAllowFlight(true);
									target.setFlying(true);
									target.sendMessage(ChatColor.BLUE + "Flying has been " + ChatColor.GREEN + "enabled" + ChatColor.BLUE + " by " + player.getDisplayName());
									player.sendMessage(ChatColor.BLUE + "You have " + ChatColor.GREEN + "enabled " + target.getDisplayName() + ChatColor.BLUE + "'s flying");

								}
							} else {
								// The name is echoed in green, matching the wording of
								// Messages.playerNotFound.
								player.sendMessage(ChatColor.GREEN + args[0] + ChatColor.RED + " cannot be found!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You do not have permission for that command!");
						}
					} else {
						// Two or more arguments land here.
						sender.sendMessage(ChatColor.RED + "Too many arguments!");
					}
				} else {
					player.sendMessage(ChatColor.RED + "You do not have permission for that command!");
				}
			} else {
				// Console and command blocks reach this branch, since both forms act on a Player.
				sender.sendMessage(ChatColor.RED + "You need to be a player to do that command!");
			}
		}
		return true;
	}
	
}
