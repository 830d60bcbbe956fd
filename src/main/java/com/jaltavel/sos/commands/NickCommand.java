/*
 * Sets player display names from command text. With one argument the sender renames themselves,
 * the name is ended with a reset code and saved under Users.<uuid>.Nickname in the data store.
 * With two arguments and sos.nickname.other, the sender renames another online player; the
 * nickname comes first and the player name second. Only players can run it.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NickCommand implements CommandExecutor {
	Main main;

	public NickCommand(Main pl) {
		main = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("nickname")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("sos.nickname")) {
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED
								+ "Usage: /nick (nickname)");
					} else if (args.length == 1) {
						// The raw argument goes through main.replaceAll with the sender before it
						// is used as a name.
						String nick = main.replaceAll(player, args[0]);
						// Ends any colour or format codes in the nickname so they do not carry
						// over to text shown after the display name.
						nick += ChatColor.RESET;
						player.setDisplayName(nick);
						player.sendMessage(ChatColor.BLUE
								+ "Your nickname has been set to " + nick);
						// Keyed by UUID, so the entry stays with the player even if their account
						// name changes.
						main.getData().set(
								"Users." + player.getUniqueId() + ".Nickname",
								nick);
						main.modifyData();
					} else if (args.length == 2) {
						if (player.hasPermission("sos.nickname.other")) {
							Player target = Bukkit.getServer().getPlayer(
									args[1]);
							if (target != null) {
								String nick = main.replaceAll(player, args[0]);
								target.setDisplayName(nick);
								target.sendMessage(ChatColor.BLUE
										+ "Your nickname has been set to "
										+ ChatColor.RESET + nick
										+ ChatColor.BLUE + " by "
										+ player.getName());
								player.sendMessage(ChatColor.BLUE + "You set "
										+ target.getName() + "'s nickname to "
										+ ChatColor.RESET + nick);
							} else {
								player.sendMessage(ChatColor.RED
										+ "That player could not be found!");
							}

						} else {
							player.sendMessage(ChatColor.RED
									+ "You do not have permission for that command!");
						}
					} else {
						player.sendMessage(ChatColor.RED
								+ "Too many arguments");
					}
				} else {
					player.sendMessage(ChatColor.RED
							+ "You do not have permission for that command!");
				}
			} else {
				sender.sendMessage(ChatColor.RED
						+ "You need to be a player to do that command!");
			}
		}
		return true;
	}

}
