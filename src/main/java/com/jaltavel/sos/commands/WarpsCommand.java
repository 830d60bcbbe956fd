/*
 * Handles /warps by sending any sender with sos.warps a comma-separated list of the keys under
 * Warps in the warps file, or a notice when that section is missing or empty. Unlike /warp, the
 * console may use it.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;
import com.jaltavel.sos.Messages;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;

public class WarpsCommand implements CommandExecutor {
	Main main;
	
	public WarpsCommand(Main pl) {
		main = pl ;
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("warps")) {
			if (sender.hasPermission("sos.warps")) {
				// get a full list of warps
				StringBuilder sb = new StringBuilder();
				ConfigurationSection sec = main.getWarps().getConfigurationSection("Warps");
				if (sec != null && !sec.getKeys(false).isEmpty()) {
					// For keys {spawn, shop, arena} this builds "spawn, shop, arena", with green
					// names and blue separators.
					List<Object> warps = Arrays.asList(sec.getKeys(false).toArray());
					for (int i = 0; i < warps.size(); i ++) {
						sb.append(ChatColor.GREEN + "" + warps.get(i));
						if (i < warps.size()-1)
							sb.append(ChatColor.BLUE + ", ");
					}
					sender.sendMessage(ChatColor.BLUE + "Warps: " + sb.toString());
				} else {
					sender.sendMessage(ChatColor.RED + "There are no warps :(");
				}
			} else {
				// no perms
				Messages.noPerm(sender);
			}
		} else {
			Messages.playerCommand(sender);
		}
		return true;
	}
}
