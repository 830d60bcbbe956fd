/*
 * Handles /warp for players with sos.warp. With exactly one argument it reads that warp's world,
 * coordinates and facing from the warps file under Warps.<name> and teleports the player there.
 * With any other number of arguments it lists every warp name instead, the same listing
 * WarpsCommand produces. Console senders are refused.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;
import com.jaltavel.sos.Messages;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class WarpCommand implements CommandExecutor {
	Main main;

	public WarpCommand(Main pl) {
		this.main = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("warp")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("sos.warp")) {
					if (args.length == 1) {
						// Names are lowercased before lookup, so a warp is only found if its key
						// was stored in lowercase.
						String warp = args[0].toLowerCase();
						if (main.getWarps().contains("Warps." + warp)) {
							// Yaw and pitch are read with getInt, so they arrive as whole numbers
							// and are widened to float for the Location.
							Location loc = new Location(Bukkit.getWorld(main
									.getWarps().getString(
											"Warps." + warp + ".World")),
									main.getWarps()
											.getDouble("Warps." + warp + ".X"),
									main.getWarps()
											.getDouble("Warps." + warp + ".Y"),
									main.getWarps()
											.getDouble("Warps." + warp + ".Z"),
									main.getWarps().getInt("Warps." + warp + ".Yaw"),
									main.getWarps().getInt(
											"Warps." + warp + ".Pitch"));
							player.teleport(loc);
							player.sendMessage(ChatColor.BLUE
									+ "Teleported to the warp "
									+ ChatColor.GREEN + warp);
						} else {
							// invalid warp
							sender.sendMessage(ChatColor.RED
									+ "That warp does not exist");
						}
					} else {
						// get a full list of warps
						StringBuilder sb = new StringBuilder();
						ConfigurationSection sec = main.getWarps()
								.getConfigurationSection("Warps");
						if (sec != null && !sec.getKeys(false).isEmpty()) {
							// getKeys(false) returns only the direct children of Warps, which are
							// the warp names, not their World/X/Y/Z fields.
							List<Object> warps = Arrays.asList(sec.getKeys(
									false).toArray());
							for (int i = 0; i < warps.size(); i++) {
								sb.append(ChatColor.GREEN + "" + warps.get(i));
								// The separator goes between names only: for [spawn, shop], i=0
								// appends "spawn, " and i=1 appends "shop" with no trailing comma.
								if (i < warps.size() - 1)
									sb.append(ChatColor.BLUE + ", ");
							}
							player.sendMessage(ChatColor.BLUE + "Warps: "
									+ sb.toString());
						} else {
							player.sendMessage(ChatColor.RED
									+ "There are no warps :(");
						}
					}
				} else {
					// no perms
					Messages.noPerm(player);
				}
			} else {
				// not a player
				Messages.playerCommand(sender);
			}
		}
		return true;
	}
}
