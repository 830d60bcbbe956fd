/*
 * Filters chat: players with sos.chat.color get '&' colour codes translated, and messages that
 * look like they hold a URL are cancelled with a warning unless the player has sos.chat.url. The
 * URL test runs on the message after colour translation.
 */
package com.jaltavel.sos.listeners;

import java.util.regex.Pattern;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {
	/**
	 * These are matched as whole words, so "come" or "organ" does not count as com or org.
	 */
	String[] extens = { "http://", "www", "com", "co.uk", "co(dot)uk", "tk",
			"org" };

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if (e.getMessage().contains("&")
				&& e.getPlayer().hasPermission("sos.chat.color")) {
			String msg = ChatColor.translateAlternateColorCodes('&',
					e.getMessage());
			e.setMessage(msg);
		}
		if ((e.getMessage().contains(".") && hasExtension(e.getMessage()))
				|| (e.getMessage().contains("(dot)") && hasExtension(e
						.getMessage()))) {
			if (!e.getPlayer().hasPermission("sos.chat.url")) {
				e.getPlayer().sendMessage(
						ChatColor.RED + "You cannot post a URL!");
				e.setCancelled(true);
			}
		}
	}

	public boolean hasExtension(String msg) {
		for (String s : extens) {
			// Pattern.quote makes "co.uk" match a literal dot. For "visit example.com" the message
			// holds "." and com matches as a whole word, so it is blocked.
			if (Pattern.compile("\\b" + Pattern.quote(s) + "\\b").matcher(msg).find())
				return true;
		}
		return false;
	}
}
