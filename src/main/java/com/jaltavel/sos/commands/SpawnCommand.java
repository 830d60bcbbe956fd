/*
 * Teleports players to the spawn stored by setspawn and lets admins turn it on or off. Exactly one
 * argument means enable, disable or toggle of the Enabled flag, which also needs sos.spawn.toggle.
 * Any other argument count is a teleport request, which is refused while the flag is false. The
 * target location is rebuilt from the Spawn.* keys on each use.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;
import com.jaltavel.sos.Messages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnCommand implements CommandExecutor {
	Main main;

	public SpawnCommand(Main pl) {
		main = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("spawn")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("sos.spawn")) {
					if (args.length == 1) {
						if (player.hasPermission("sos.spawn.toggle")) {
							if (args[0].equalsIgnoreCase("enable")) {
								main.getSpawn().set("Enabled", true);
								player.sendMessage(ChatColor.BLUE
										+ "The spawn has been "
										+ ChatColor.GREEN + "enabled");
							} else if (args[0].equalsIgnoreCase("disable")) {
								main.getSpawn().set("Enabled", false);
								player.sendMessage(ChatColor.BLUE
										+ "The spawn has been " + ChatColor.RED
										+ "disabled");
							} else if (args[0].equalsIgnoreCase("toggle")) {
								// Flips the flag based on its current value.
								if (main.getSpawn().getBoolean("Enabled")) {
									main.getSpawn().set("Enabled", false);
									player.sendMessage(ChatColor.BLUE
											+ "The spawn has been "
											+ ChatColor.RED + "disabled");
								} else {
									main.getSpawn().set("Enabled", true);
									player.sendMessage(ChatColor.BLUE
											+ "The spawn has been "
											+ ChatColor.GREEN + "enabled");
								}
							} else {
								// An unknown word changes nothing, but modifySpawn below still
								// runs.
								Messages.invalidArgument(player);
							}
							main.modifySpawn();
						} else {
							Messages.noPerm(player);
						}
					} else {
						// Reached for zero arguments or for two or more, so "/spawn a b" also
						// teleports.
						if (main.getSpawn().getBoolean("Enabled")) {
							player.teleport(getSpawn());
							player.sendMessage(ChatColor.BLUE
									+ "You have teleported to the spawn point");
						} else {
							player.sendMessage(ChatColor.RED
									+ "The spawn is disabled");
						}
					}
				} else {
					Messages.noPerm(player);
				}
			} else {
				Messages.playerCommand(sender);
			}
		}
		return true;
	}

	/**
	 * Same construction as SetSpawnCommand.getSpawn: the world by name, coordinates as doubles,
	 * and yaw and pitch read with getInt, so fractions are dropped.
	 */
	public Location getSpawn() {
		return new Location(Bukkit.getWorld(main.getSpawn().getString(
				"Spawn.World")), main.getSpawn().getDouble("Spawn.X"), main
				.getSpawn().getDouble("Spawn.Y"), main.getSpawn().getDouble(
				"Spawn.Z"), main.getSpawn().getInt("Spawn.Yaw"), main
				.getSpawn().getInt("Spawn.Pitch"));
	}

}
