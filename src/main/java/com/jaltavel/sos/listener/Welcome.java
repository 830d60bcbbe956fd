/*
 * Broadcasts a configurable welcome message to everyone online when a player joins for the first
 * time, if the config enables it.
 */
package com.jaltavel.sos.listener;

import com.jaltavel.sos.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Welcome implements Listener {

	
	@EventHandler
	public void onWelcome(PlayerJoinEvent e) {

		Player player = e.getPlayer();
		
		// Only first-ever joins pass this check.
		if(!player.hasPlayedBefore()) {
			if (Main.pl.getConfig().getBoolean("Enable-Welcome")) {
				// For example, "Hi %player%" becomes "Hi Steve" when Steve joins.
				Bukkit.broadcastMessage(Main.pl.getConfig().getString("welcome message").replaceAll("%player%", player.getName()).replaceAll("%servername%", Bukkit.getServerName()));
			}
		}
		
	}
	
}
