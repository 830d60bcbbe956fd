/*
 * Wraps one online Bukkit player and copies its name, display name, flight, game mode, ban and op
 * state into fields when built. Setters write both the field and the live player, but most getters
 * return the copied values. A change made outside this class is therefore not seen until a new
 * instance is built. isOpped reads the live player instead, and isVanished reads the shared
 * DataEvent set.
 */
package com.jaltavel.sos;

import com.jaltavel.sos.listeners.DataEvent;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SOSPlayer {
	/**
	 * Assigned only by the JavaPlugin constructor or setMainClass; the player constructors leave
	 * it null.
	 */
	JavaPlugin main;
	
	DataEvent data = DataEvent.getInstance();

	UUID id;
	Player player;
	String name;
	String nick;
	
	boolean flying;
	GameMode gamemode;
	boolean banned;
	String bannedMessage;
	boolean muted;
	boolean vanished;
	boolean opped;
	
	/**
	 * Bukkit.getPlayer(UUID) returns null for an offline player, so this constructor then throws
	 * on getName.
	 */
	public SOSPlayer(UUID id) {
		this.id = id;
		this.player = Bukkit.getPlayer(id);
		this.name = player.getName();
		this.nick = player.getDisplayName();
		this.flying = player.isFlying();
		this.gamemode = player.getGameMode();
		this.banned = player.isBanned();
		// bannedMessage is given "" only for a banned player and otherwise stays null until ban or
		// kick sets it.
		if(player.isBanned())
			this.bannedMessage = "";
		this.muted = false;
		this.vanished = false;
		this.opped = player.isOp();
	}
	
	public SOSPlayer(Player player) {
		this.player = player;
		this.id = player.getUniqueId();
		this.name = player.getName();
		this.nick = player.getDisplayName();
		this.flying = player.isFlying();
		this.gamemode = player.getGameMode();
		this.banned = player.isBanned();
		if(player.isBanned())
			this.bannedMessage = "";
		this.muted = false;
		this.vanished = false;
		this.opped = player.isOp();
	}
	
	/**
	 * When no online player matches the name, every field keeps its default, so getName and
	 * getPlayer return null and methods that touch the player throw a NullPointerException.
	 */
	public SOSPlayer(String name) {
		Player p = Bukkit.getPlayer(name);
		if(p != null) {
			this.player = p;
			this.id = player.getUniqueId();
			this.name = player.getName();
			this.nick = player.getDisplayName();
			this.flying = player.isFlying();
			this.gamemode = player.getGameMode();
			this.banned = player.isBanned();
			if(player.isBanned())
				this.bannedMessage = "";
			this.muted = false;
			this.vanished = false;
			this.opped = player.isOp();
		}
	}
	
	/**
	 * Leaves player and every state field unset; only main is filled.
	 */
	public SOSPlayer(JavaPlugin plugin) {
		this.main = plugin;
	}
	
	public void setMainClass(JavaPlugin plugin) {
		this.main = plugin;
	}
	
	public Player getPlayer(UUID id) {
		return Bukkit.getPlayer(id);
	}
	
	public Player getPlayer(String player) {
		return Bukkit.getPlayer(player);
	}
	
	public Player getPlayer() {
		return player;
	}
	
	public String getName() {
		return name;
	}
	
	public void setNick(String nickname) {
		this.nick = nickname;
		player.setDisplayName(nickname);
	}
	
	public void setNickname(String nickname) {
		this.nick = nickname;
		player.setDisplayName(nickname);
	}
	
	/**
	 * Allow-flight is set first because Bukkit refuses setFlying(true) for a player who is not
	 * allowed to fly.
	 */
	public void setFlying(boolean flying) {
		this.flying = flying;
		player.setAllowFlight(flying);
		player.setFlying(flying);
	}
	
	public void setGameMode(GameMode gamemode) {
		this.gamemode = gamemode;
		player.setGameMode(gamemode);
	}
	
	public void setBanned(boolean banned) {
		this.banned = banned;
		player.setBanned(banned);
	}
	
	public void setBannedMessage(String msg) {
		this.bannedMessage = msg;
	}
	
	public void setMuted(boolean muted) {
		this.muted = muted;
	}
	
	/**
	 * Hides or shows the player for every online player, the player included; neither the vanished
	 * field nor the DataEvent set read by isVanished is changed here.
	 */
	public void setVanished(boolean vanish) {
		if(vanish) {
			for(Player p : Bukkit.getOnlinePlayers()) {
				p.hidePlayer(player);
			}
		} else {
			for(Player p : Bukkit.getOnlinePlayers()) {
				p.showPlayer(player);
			}
		}
	}
	
	public void setOp(boolean op) {
		
	}
	
	public String getNick() {
		return nick;
	}
	
	public String getNickname() {
		return nick;
	}
	
	public boolean isFlying() {
		return flying;
	}
	
	public GameMode getGameMode() {
		return gamemode;
	}
	
	public boolean isBanned() {
		return banned;
	}
	
	public String getBannedMessage() {
		return bannedMessage;
	}
	
	public boolean isVanished() {
		return data.vanished.contains(player);
	}
	
	public boolean isOpped() {
		return player.isOp();
	}
	
	public boolean isMuted() {
		return muted;
	}
	
	public void ban(String msg) {
		player.setBanned(true);
		player.kickPlayer(msg);
		setBannedMessage(msg);
	}
	
	/**
	 * The kick text is stored as bannedMessage too, so getBannedMessage returns the last ban or
	 * kick reason.
	 */
	public void kick(String msg) {
		player.kickPlayer(msg);
		setBannedMessage(msg);
	}
	
	public void send(String msg) {
		player.sendMessage(msg);
	}
	
	public void save() {
		
	}
	
	public void load() {
		
	}
}
