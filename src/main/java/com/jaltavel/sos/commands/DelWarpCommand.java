/*
 * Handles /delwarp for players holding sos.warp.delete: it removes the named entry under Warps in
 * main.getWarps() and calls modifyWarp; other senders get the player-only reply.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;
import com.jaltavel.sos.Messages;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DelWarpCommand implements CommandExecutor {
	Main main;
	
	public DelWarpCommand(Main pl) {

		this.main = pl;

	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("delwarp")) {
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(player.hasPermission("sos.warp.delete")) {
					// Zero arguments, or two or more, both get the usage line.
					if(args.length == 1) {
						// Lowercased before lookup, so "/delwarp Spawn" and "/delwarp spawn" both
						// address Warps.spawn.
						String warp = args[0].toLowerCase();
						if(main.getWarps().contains("Warps." + warp)) {
							// Setting the path to null removes the whole warp section from the
							// configuration.
							main.getWarps().set("Warps." + warp, null);
							main.modifyWarp();
							player.sendMessage(ChatColor.BLUE + "You have deleted the warp " + ChatColor.GREEN + warp + ChatColor.BLUE + ".");
						} else {
							player.sendMessage(ChatColor.RED + "That warp does not exist!");
						}
					} else {
						player.sendMessage(ChatColor.RED + "Usage: /delwarp (warp)");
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
