package com.jaltavel.sos;

import org.bukkit.ChatColor;

public class Strings {
	/**
	 * Read once, when the class first loads; each & becomes the section sign that chat treats as a
	 * colour code.
	 */
	public static String prefix = Main.pl.getConfig().getString("Broadcast-Prefix").replaceAll("&", "§");
	public static String noPerm = ChatColor.RED + "You do not have permission to do this command.";
}
