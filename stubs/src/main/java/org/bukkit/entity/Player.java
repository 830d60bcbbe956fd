// Stand-in for the Bukkit API and the server, which no registry we reach serves: an online player,
// made anew at each join, as a server does. Players here take no damage and never get hungry.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Holds a player's state in plain fields and asks the stub server for permissions, op status and
 * kicks; Bukkit's Player is an interface, not a class.
 */
public class Player extends OfflinePlayer implements CommandSender {
	private String displayName;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight, flying;
	private ItemStack hand;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<UUID> hidden = new HashSet<>();

	public Player(Server server, String name, Location location) {
		super(server, name);
		this.displayName = name;
		this.location = location;
	}

	@Override
	public void sendMessage(String message) {
		if (server.getPlayer(getUniqueId()) == this) {
			server.print(getName() + " < " + message);
		}
	}

	@Override
	public boolean hasPermission(String node) {
		return server.hasPermission(getName(), node);
	}

	public boolean isOp() {
		return server.isOp(getName());
	}

	public void kickPlayer(String message) {
		server.kick(this, message);
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		if (flying && !allowFlight) {
			throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		}
		this.flying = flying;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		flying &= allowFlight;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public void teleport(Player other) {
		this.location = other.getLocation();
	}

	public Server getServer() {
		return server;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		this.hand = item;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Health, maximum health and food level are fixed at 20 here, while in Bukkit they change with
	 * damage and hunger.
	 */
	public double getHealth() {
		return 20;
	}

	public double getMaxHealth() {
		return 20;
	}

	public int getFoodLevel() {
		return 20;
	}

	public void hidePlayer(Player other) {
		hidden.add(other.getUniqueId());
	}

	public void showPlayer(Player other) {
		hidden.remove(other.getUniqueId());
	}

	@Override
	public String toString() {
		return getName() + ": display name " + displayName + ", at " + location + ", " + gameMode + ", allow-flight " + allowFlight
				+ ", flying " + flying + ", op " + isOp() + ", banned " + isBanned() + ", hand " + (hand == null ? "empty" : hand)
				+ ", helmet " + (inventory.getHelmet() == null ? "none" : inventory.getHelmet());
	}
}
