/*
 * Works as the plugin's entry point and shared store. onEnable publishes the instance in pl,
 * writes config.yml and warps.yml if they are absent, and loads data.yml, warps.yml and spawn.yml
 * into memory. It then registers the listeners and command executors, most of them built with this
 * instance. Those handlers read and change the loaded configurations through the getters and write
 * them back with modifyData, modifyWarp or modifySpawn. The muted set, the conversation map and
 * the chat-lock flag are held in fields here, so they start empty or false with each new instance.
 */
package com.jaltavel.sos;

import com.jaltavel.sos.commands.BanCommand;
import com.jaltavel.sos.commands.DelWarpCommand;
import com.jaltavel.sos.commands.FlyCommand;
import com.jaltavel.sos.commands.HatCommand;
import com.jaltavel.sos.commands.InformationCommand;
import com.jaltavel.sos.commands.KickCommand;
import com.jaltavel.sos.commands.LockChatCommand;
import com.jaltavel.sos.commands.MuteCommand;
import com.jaltavel.sos.commands.NickCommand;
import com.jaltavel.sos.commands.ReplyCommand;
import com.jaltavel.sos.commands.SOSCommand;
import com.jaltavel.sos.commands.SetSpawnCommand;
import com.jaltavel.sos.commands.SetWarpCommand;
import com.jaltavel.sos.commands.SpawnBoss;
import com.jaltavel.sos.commands.SpawnCommand;
import com.jaltavel.sos.commands.SpawnMob;
import com.jaltavel.sos.commands.TPAllCommand;
import com.jaltavel.sos.commands.TPCommand;
import com.jaltavel.sos.commands.TimeCommand;
import com.jaltavel.sos.commands.UnbanCommand;
import com.jaltavel.sos.commands.WarpCommand;
import com.jaltavel.sos.commands.WarpsCommand;
import com.jaltavel.sos.commands.WeatherCommand;
import com.jaltavel.sos.listener.Welcome;
import com.jaltavel.sos.listeners.BanEvent;
import com.jaltavel.sos.listeners.Chat;
import com.jaltavel.sos.listeners.ChatLockEvent;
import com.jaltavel.sos.listeners.DataEvent;
import com.jaltavel.sos.listeners.MuteEvent;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads the settings and the data, warps and spawn files, and registers every listener and
 * command executor.
 */
public class Main extends JavaPlugin {
	/**
	 * Assigned as the first step of onEnable, so it is null until the plugin is enabled, and each
	 * later enable points it at the newer instance.
	 */
	public static Main pl;

	/**
	 * In-memory copy of data.yml; edits made through getData reach the disk only when modifyData
	 * is called.
	 */
	private FileConfiguration data;
	private FileConfiguration warps;
	private FileConfiguration spawn;
	/**
	 * Holds player UUIDs; getMutedPlayers hands out this same set, so callers add and remove
	 * entries on it directly.
	 */
	private Set<UUID> mutedPlayers = new HashSet<>();
	// Whom each player last sent a private message to, or got one from.
	private Map<UUID, UUID> conversations = new HashMap<>();
	/**
	 * Starts false, so the chat is unlocked after every enable until setChatLocked(true) is
	 * called.
	 */
	private boolean chatLocked;

	@Override
	public void onEnable() {
		pl = this;
		// Writes config.yml from the plugin's resources only when no such file exists yet, so
		// edits an admin made are kept.
		saveDefaultConfig();
		// A fresh warps.yml holds an empty Warps section, which the warp list reads.
		saveResource("warps.yml", false);
		// loadConfiguration gives an empty configuration when the file does not exist yet, so
		// data.yml and spawn.yml need not exist until their first save.
		data = YamlConfiguration.loadConfiguration(file("data.yml"));
		warps = YamlConfiguration.loadConfiguration(file("warps.yml"));
		spawn = YamlConfiguration.loadConfiguration(file("spawn.yml"));

		PluginManager pm = getServer().getPluginManager();
		// DataEvent first: BanEvent and SOSPlayer read DataEvent.getInstance() when they are built.
		pm.registerEvents(new DataEvent(this), this);
		pm.registerEvents(new BanEvent(this), this);
		pm.registerEvents(new ChatLockEvent(this), this);
		pm.registerEvents(new MuteEvent(this), this);
		pm.registerEvents(new Chat(), this);
		pm.registerEvents(new Welcome(), this);

		// getCommand returns null for a name that plugin.yml does not declare, so each name here
		// must be declared or setExecutor fails with a NullPointerException.
		getCommand("sos").setExecutor(new SOSCommand(this));
		getCommand("ban").setExecutor(new BanCommand(this));
		getCommand("unban").setExecutor(new UnbanCommand(this));
		getCommand("kick").setExecutor(new KickCommand(this));
		getCommand("mute").setExecutor(new MuteCommand(this));
		getCommand("lockchat").setExecutor(new LockChatCommand(this));
		getCommand("nickname").setExecutor(new NickCommand(this));
		getCommand("fly").setExecutor(new FlyCommand(this));
		getCommand("hat").setExecutor(new HatCommand(this));
		getCommand("information").setExecutor(new InformationCommand(this));
		getCommand("tp").setExecutor(new TPCommand(this));
		getCommand("tpall").setExecutor(new TPAllCommand(this));
		getCommand("time").setExecutor(new TimeCommand(this));
		getCommand("weather").setExecutor(new WeatherCommand(this));
		getCommand("setwarp").setExecutor(new SetWarpCommand(this));
		getCommand("warp").setExecutor(new WarpCommand(this));
		getCommand("warps").setExecutor(new WarpsCommand(this));
		getCommand("delwarp").setExecutor(new DelWarpCommand(this));
		getCommand("setspawn").setExecutor(new SetSpawnCommand(this));
		getCommand("spawn").setExecutor(new SpawnCommand(this));
		getCommand("spawnmob").setExecutor(new SpawnMob());
		getCommand("spawnboss").setExecutor(new SpawnBoss());
		// One instance serves both /reply and /message, so any state the executor keeps is shared
		// by the two commands.
		ReplyCommand reply = new ReplyCommand(this);
		getCommand("reply").setExecutor(reply);
		getCommand("message").setExecutor(reply);
	}

	private File file(String name) {
		return new File(getDataFolder(), name);
	}

	/**
	 * An IOException is printed and swallowed, so callers never learn that a save failed and the
	 * in-memory copy stays ahead of the file.
	 */
	private void save(FileConfiguration config, String name) {
		try {
			config.save(file(name));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public FileConfiguration getData() {
		return data;
	}

	/**
	 * Rewrites the whole of data.yml from memory; call it after changing getData so the change
	 * survives a restart.
	 */
	public void modifyData() {
		save(data, "data.yml");
	}

	public FileConfiguration getWarps() {
		return warps;
	}

	public void modifyWarp() {
		save(warps, "warps.yml");
	}

	public FileConfiguration getSpawn() {
		return spawn;
	}

	public void modifySpawn() {
		save(spawn, "spawn.yml");
	}

	public Set<UUID> getMutedPlayers() {
		return mutedPlayers;
	}

	/**
	 * Keyed by player UUID; the map is returned itself, so callers' puts and removes change the
	 * shared conversations.
	 */
	public Map<UUID, UUID> getConversations() {
		return conversations;
	}

	public boolean isChatLocked() {
		return chatLocked;
	}

	public void setChatLocked(boolean chatLocked) {
		this.chatLocked = chatLocked;
	}

	/**
	 * Fills %player% with the player's name and turns &-codes into colours.
	 */
	public String replaceAll(Player player, String msg) {
		return replaceAll(player.getName(), msg);
	}

	/**
	 * %player% is replaced before the &-codes are translated, so codes inside the name are
	 * coloured too: replaceAll("Al", "&cHi %player%") gives the section sign, c, "Hi Al".
	 */
	public String replaceAll(String name, String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg.replace("%player%", name));
	}

	/**
	 * The number of commands that plugin.yml declares.
	 */
	public int getCmds() {
		// Aliases are stored inside each command's own entry, so they do not add to this count;
		// the 24 names Main registers give 24.
		return getDescription().getCommands().size();
	}

	public boolean hasEconomy() {
		// getBoolean returns false when Enable-Economy is missing, so economy is off unless the
		// setting is true.
		return getConfig().getBoolean("Enable-Economy");
	}
}
