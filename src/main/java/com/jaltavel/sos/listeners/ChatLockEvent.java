/*
 * Cancels chat while main reports the chat as locked, sending the sender the LockChat.ChatIsLocked
 * config message unless they hold sos.lockchat.bypass.
 */
package com.jaltavel.sos.listeners;

import com.jaltavel.sos.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatLockEvent implements Listener {
	Main main;
	
	public ChatLockEvent(Main pl) {
		main = pl;
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if (main.isChatLocked()) {
			if (!e.getPlayer().hasPermission("sos.lockchat.bypass")) {
				e.getPlayer().sendMessage(main.replaceAll(e.getPlayer(), main.getConfig().getString("LockChat.ChatIsLocked")));
				e.setCancelled(true);
			}
		}
	}
}
