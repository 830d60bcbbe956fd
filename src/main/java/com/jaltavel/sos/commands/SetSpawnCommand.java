/*
 * Records the sender's current location as the server spawn in main's spawn store, and getSpawn
 * reads it back as a Location. The world is kept by name, and the position and view angles are
 * kept as separate Spawn.* keys. SpawnCommand reads the same keys to teleport players.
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

public class SetSpawnCommand implements CommandExecutor {
	Main main;

	public SetSpawnCommand(Main pl) {
		main = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("setspawn")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("sos.spawn.set")) {
					Location loc = player.getLocation();
					// Setting a spawn also enables it, so /spawn works right away even if it was
					// disabled before.
					main.getSpawn().set("Enabled", true);
					// Stored by name and resolved with Bukkit.getWorld when it is read back.
					main.getSpawn().set("Spawn.World", loc.getWorld().getName());
					main.getSpawn().set("Spawn.X", loc.getX());
					main.getSpawn().set("Spawn.Y", loc.getY());
					main.getSpawn().set("Spawn.Z", loc.getZ());
					main.getSpawn().set("Spawn.Yaw", loc.getYaw());
					main.getSpawn().set("Spawn.Pitch", loc.getPitch());
					// Called once, after the flag and all six Spawn values are written.
					main.modifySpawn();
					player.sendMessage(ChatColor.BLUE
							+ "You have set the spawn.");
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
	 * Builds a location from the Spawn.* keys of the spawn store that setspawn writes. Yaw and
	 * pitch go through getInt, so 91.7 becomes 91.
	 */
	public Location getSpawn() {
		return new Location(
				Bukkit.getWorld(main.getSpawn().getString("Spawn.World")),
				main.getSpawn().getDouble("Spawn.X"),
				main.getSpawn().getDouble("Spawn.Y"),
				main.getSpawn().getDouble("Spawn.Z"),
				main.getSpawn().getInt("Spawn.Yaw"),
				main.getSpawn().getInt("Spawn.Pitch"));
	}

}
