/*
 * Blocks logins of players whose data-file entry has Ban.Banned true, kicking them with their
 * stored ban message after main.replaceAll fills it in for that player.
 */
package com.jaltavel.sos.listeners;

import com.jaltavel.sos.Main;

import java.util.UUID;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class BanEvent implements Listener {
	/**
	 * Holds whatever DataEvent was last constructed; it is null if this listener is built before
	 * any DataEvent.
	 */
	DataEvent data = DataEvent.getInstance();
	Main main;
	
	public BanEvent(Main pl) {
		main = pl;
	}
	
	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		UUID id = e.getPlayer().getUniqueId();
		if (main.getData().contains("Users." + id)) {
			if (main.getData().getBoolean("Users." + id + ".Ban.Banned")) {
				String message = main.replaceAll(e.getPlayer(), main.getData().getString("Users." + id + ".Ban.Message"));
				e.disallow(PlayerLoginEvent.Result.KICK_BANNED, message);
			}
		}
	}
}
