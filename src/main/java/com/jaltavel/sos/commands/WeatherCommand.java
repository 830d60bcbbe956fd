/*
 * Handles /weather for players with sos.weather, setting the weather in the world the player is
 * currently standing in. The single argument picks one of three states by pairing the world's
 * storm and thundering flags: sun clears both, rain sets storm only, storm sets both.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WeatherCommand implements CommandExecutor {
	Main main;
	
	public WeatherCommand(Main pl) {
		main = pl;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("weather")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("sos.weather")) {
					if (args.length == 0) {
						// usage
						player.sendMessage(ChatColor.RED + "Usage: /weather (" + ChatColor.GREEN + "sun" + ChatColor.RED + "/" + ChatColor.GREEN + "rain" + ChatColor.RED + "/" + ChatColor.GREEN + "storm" + ChatColor.RED + ")");
					} else if (args.length == 1) {
						// Only the sender's own world changes; other worlds keep their weather.
						World world = player.getWorld();
						if (args[0].equalsIgnoreCase("sun")) {
							// sun
							world.setThundering(false);
							// Thunder is cleared first as well as storm, so a thunderstorm does
							// not leave thunder without rain.
							world.setStorm(false);
							player.sendMessage(ChatColor.BLUE + "You set the weather to " + ChatColor.GOLD + "sunny");
						} else if (args[0].equalsIgnoreCase("rain")) {
							// rain
							world.setStorm(true);
							// Rain ends any thunder, so a running storm becomes plain rain.
							world.setThundering(false);
							player.sendMessage(ChatColor.BLUE + "You set the weather to " + ChatColor.AQUA + "rainy");
						} else if (args[0].equalsIgnoreCase("storm")) {
							// storm: rain plus thunder
							world.setStorm(true);
							// Thunder takes effect only alongside an active storm, which is why
							// storm is set first.
							world.setThundering(true);
							player.sendMessage(ChatColor.BLUE + "You set the weather to " + ChatColor.GRAY + "stormy");
						} else {
							player.sendMessage(ChatColor.RED + "Invalid argument");
						}
					} else {
						// too many args
						player.sendMessage(ChatColor.RED + "Too many arguments");
					}
				} else {
					player.sendMessage(ChatColor.RED + "You do not have permission for that command!");
				}
			} else {
				// not a player
				sender.sendMessage(ChatColor.RED + "You need to be a player to do that command!");
			}
		}
		return true;
	}
}
