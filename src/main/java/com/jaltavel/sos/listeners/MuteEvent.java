/*
 * Cancels chat from any player whose UUID is in main's muted list, replying with the Mute.IsMuted
 * config message filled in with "Console".
 */
package com.jaltavel.sos.listeners;

import com.jaltavel.sos.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MuteEvent implements Listener {
	Main main;
	
	public MuteEvent(Main pl) {
		main = pl;
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if (main.getMutedPlayers().contains(e.getPlayer().getUniqueId())) {
			e.getPlayer().sendMessage(main.replaceAll("Console", main.getConfig().getString("Mute.IsMuted")));
			e.setCancelled(true);
		}
	}
}
