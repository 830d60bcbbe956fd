/*
 * Saves the sender's current location as a named warp under Warps.<name> in main's warp store. It
 * takes exactly one argument, needs sos.warp.set, and only players can run it.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;
import com.jaltavel.sos.Messages;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetWarpCommand implements CommandExecutor {
	Main main;

	public SetWarpCommand(Main pl) {
		main = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("setwarp")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("sos.warp.set")) {
					if (args.length == 1) {
						Location loc = player.getLocation();
						// Lowercased so the name maps to one key in any case: "Shop" and "shop"
						// both write Warps.shop.
						String warp = args[0].toLowerCase();
						// Writing the same name again replaces the earlier position with the new
						// one.
						main.getWarps().set("Warps." + warp + ".World",
								loc.getWorld().getName());
						main.getWarps().set("Warps." + warp + ".X", loc.getX());
						main.getWarps().set("Warps." + warp + ".Y", loc.getY());
						main.getWarps().set("Warps." + warp + ".Z", loc.getZ());
						main.getWarps().set("Warps." + warp + ".Yaw",
								loc.getYaw());
						main.getWarps().set("Warps." + warp + ".Pitch",
								loc.getPitch());
						// Called once, after the world, coordinates and angles are all written.
						main.modifyWarp();
						player.sendMessage(ChatColor.BLUE
								+ "You have set the warp " + ChatColor.GREEN
								+ warp + ChatColor.BLUE + ".");
					} else {
						player.sendMessage(ChatColor.RED
								+ "Usage: /setwarp (warp)");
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
}
