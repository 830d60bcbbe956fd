/*
 * Mutes and unmutes online players by adding or removing their UUID in the muted set held by main,
 * either as a toggle or for a number of seconds. The one-argument form flips the target's state
 * and tells both sides; the target gets the configured Mute.Muted or Mute.UnMuted message. The
 * two-argument form reuses that path by calling onCommand again. It then schedules a delayed task
 * that unmutes the player and records IsMuted as false in the data store.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MuteCommand implements CommandExecutor {
	Main main;

	public MuteCommand(Main pl) {
		main = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("mute")) {
			if (sender.hasPermission("sos.mute")) {
				if (args.length == 0) {
					sender.sendMessage(ChatColor.RED + "Usage: /mute (player) (duration)");
				} else if (args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					if (target != null) {
						// Toggle: a UUID already in the set is removed, so running /mute twice on
						// one player unmutes them.
						if (!main.getMutedPlayers().contains(target.getUniqueId())) {
							main.getMutedPlayers().add(target.getUniqueId());
							sender.sendMessage(ChatColor.BLUE + "You have muted " + ChatColor.GREEN
									+ target.getDisplayName());
							if(sender instanceof Player) {
								Player player = (Player) sender;
								target.sendMessage(main.replaceAll(player, main.getConfig().getString("Mute.Muted")));
							} else {
								target.sendMessage(main.replaceAll("Console", main.getConfig().getString("Mute.Muted")));
							}
						} else {
							main.getMutedPlayers().remove(target.getUniqueId());
							sender.sendMessage(ChatColor.BLUE + "You have unmuted " + ChatColor.GREEN
									+ target.getDisplayName());
							if(sender instanceof Player) {
								Player player = (Player) sender;
								target.sendMessage(main.replaceAll(player, main.getConfig().getString("Mute.UnMuted")));
							} else {
								target.sendMessage(main.replaceAll("Console", main.getConfig().getString("Mute.UnMuted")));
							}
						}
					} else {
						sender.sendMessage(ChatColor.RED + "That player could not be found");
					}
				} else if (args.length == 2) {
					Player target = Bukkit.getPlayer(args[0]);
					if (target != null) {
						try {
							// The duration is read as whole seconds and turned into ticks at 20
							// per second, so 30 gives 600 ticks. Text that is not an int,
							// including values past int range, throws NumberFormatException before
							// any state changes.
							long ticks = Integer.parseInt(args[1]) * 20L;
							// Muted as the one-argument form mutes, with its messages; an already
							// muted player stays muted.
							main.getMutedPlayers().remove(target.getUniqueId());
							onCommand(sender, cmd, label, new String[] { args[0] });
							// Captured now because the task runs later; a player sender's name
							// fills the unmute message, and the console uses Console.
							String name = sender instanceof Player ? sender.getName() : "Console";
							main.getServer().getScheduler().runTaskLater(main, () -> {
								// remove returns false if the player was unmuted in the meantime,
								// so in that case there is no second message and no data write.
								if (main.getMutedPlayers().remove(target.getUniqueId())) {
									target.sendMessage(main.replaceAll(name, main.getConfig().getString("Mute.UnMuted")));
									main.getData().set("Users." + target.getUniqueId() + ".IsMuted", false);
									main.modifyData();
								}
							}, ticks);
						} catch (NumberFormatException e) {
							sender.sendMessage(ChatColor.RED + "You need to enter a number!");
						}
					} else {
						sender.sendMessage(ChatColor.RED + "That player could not be found");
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

}
