/*
 * Handles a command by doing nothing and returning false, which makes Bukkit send that command's
 * registered usage text.
 */
package com.jaltavel.sos.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Time implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		return false;
	}

}
