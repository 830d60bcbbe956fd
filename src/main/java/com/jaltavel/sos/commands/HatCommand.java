/*
 * Handles /hat: a player with sos.hat moves the held item onto their own head or, with
 * sos.hat.other, onto a named online player's head. The helmet it replaces goes back into the
 * sender's hand. Checks run in order: permission, then held item, then argument count.
 */
package com.jaltavel.sos.commands;

import com.jaltavel.sos.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class HatCommand implements CommandExecutor {
	Main main;
	
	public HatCommand(Main pl) {

		this.main = pl;

	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("hat")) {
			if(sender instanceof Player) {
				Player player = (Player) sender;
				if(player.hasPermission("sos.hat")) {
					ItemStack is = player.getItemInHand();
					
					// An empty hand is rejected before the argument count is looked at, so "/hat a
					// b" with nothing held reports the empty hand.
					if(is == null || is.getType().equals(Material.AIR)) {
						player.sendMessage(ChatColor.RED + "You have nothing in your hand!");
					} else {
					
					if(args.length == 0) {
						// With a real helmet the two items trade places; otherwise the hand is
						// cleared, since the held stack now sits on the head.
						if(player.getInventory().getHelmet() != null && !player.getInventory().getHelmet().getType().equals(Material.AIR)) {
							ItemStack old = player.getInventory().getHelmet();
							player.getInventory().setHelmet(is);
							player.setItemInHand(old);
						} else {
							player.getInventory().setHelmet(is);
							player.setItemInHand(null);
						}
						player.sendMessage(ChatColor.BLUE + "Enjoy your new hat!");
					} else if(args.length == 1) {
						// Needs both sos.hat and sos.hat.other.
						if(player.hasPermission("sos.hat.other")) {
							Player target = Bukkit.getServer().getPlayer(args[0]);
							if(target != null) {
								// The target's current helmet goes into the giver's hand, as in the
								// swap above, so it is not lost.
								ItemStack old = target.getInventory().getHelmet();
								target.getInventory().setHelmet(is);
								// If the target had no helmet, old is null and the giver's hand is
								// emptied.
								player.setItemInHand(old);
								target.sendMessage(player.getDisplayName() + ChatColor.BLUE + " has given you a new hat!");
								player.sendMessage(ChatColor.BLUE + "You gave " + target.getDisplayName() + ChatColor.BLUE + " a new hat!");
							} else {
								player.sendMessage(ChatColor.GREEN + args[0] + ChatColor.RED + " cannot be found!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You do not have permission for that command!");
						}
					} else {
						sender.sendMessage(ChatColor.RED + "Too many arguments!");
					}
				}
				} else {
					player.sendMessage(ChatColor.RED + "You do not have permission for that command!");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You need to be a player to do that command!");
			}
		}
		return true;
	}
}
