/*
 * Keeps per-player state in the data file under Users.<uuid>: on join it loads the stored fly,
 * gamemode, nickname, ban and mute values into an SOSPlayer and re-adds muted players to main's
 * muted list. On quit it writes those values back, with mute status taken from that list, and
 * calls main.modifyData(). It also toggles vanish, and exposes the last constructed instance
 * statically.
 */
package com.jaltavel.sos.listeners;

import com.jaltavel.sos.Main;
import com.jaltavel.sos.SOSPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class DataEvent implements Listener {
	
	Main main;
	/**
	 * Set in the constructor, so getInstance returns null until a DataEvent is created.
	 */
	private static DataEvent instance;
	
	public List<UUID> vanished;
	
	public DataEvent(Main pl) {
		main = pl;
		instance = this;
		vanished = new ArrayList<>();
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		UUID id = player.getUniqueId();
		
		SOSPlayer p = new SOSPlayer(player);
		String path = "Users." + id;
		
		if (main.getData().contains(path)) {
			p.setFlying(main.getData().getBoolean(path + ".Fly"));
			// Gamemode must hold an enum name as written by onQuit; GameMode.valueOf throws for
			// any other string.
			p.setGameMode(GameMode.valueOf(main.getData().getString(path + ".Gamemode")));
			p.setNick(main.getData().getString(path + ".Nickname"));
			p.setBanned(main.getData().getBoolean(path + ".Ban.Banned"));
			p.setBannedMessage(main.getData().getString(path + ".Ban.Message"));
			p.setMuted(main.getData().getBoolean(path + ".IsMuted"));
			// MuteEvent reads main's muted players, so a stored mute goes back there.
			if (main.getData().getBoolean(path + ".IsMuted")) {
				main.getMutedPlayers().add(id);
			}
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		UUID id = player.getUniqueId();
		
		SOSPlayer p = new SOSPlayer(player);
		String path = "Users." + id;
		
		main.getData().set(path + ".Username", player.getName());
		main.getData().set(path + ".Fly", p.isFlying());
		main.getData().set(path + ".Gamemode", p.getGameMode().name());
		main.getData().set(path + ".Nickname", p.getNick());
		main.getData().set(path + ".Ban.Banned", p.isBanned());
		main.getData().set(path + ".Vanished", p.isVanished());
		
		// Mute status is saved from main's list, not from SOSPlayer, so mutes made during the
		// session persist.
		if (main.getMutedPlayers().contains(id)) {
			main.getData().set(path + ".IsMuted", true);
		} else {
			main.getData().set(path + ".IsMuted", false);
		}
		
		main.modifyData();
	}
	
	public void toggleVanish(Player player) {
		SOSPlayer p = new SOSPlayer(player);
		if (p.isVanished()) {
			p.setVanished(false);
			player.sendMessage(ChatColor.BLUE + "You are now " + ChatColor.GOLD + "visible");
		} else {
			p.setVanished(true);
			player.sendMessage(ChatColor.BLUE + "You are now " + ChatColor.GOLD + "vanished");
		}
	}
	
	public static DataEvent getInstance() {
		return instance;
	}
}
