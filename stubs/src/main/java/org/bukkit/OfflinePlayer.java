// Stand-in for the Bukkit API, which no registry we reach serves: a player known by name, banned
// or not on the server's ban list.
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class OfflinePlayer {
	protected final Server server;
	private final String name;
	private final UUID id;

	public OfflinePlayer(Server server, String name) {
		this.server = server;
		this.name = name;
		this.id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return id;
	}

	public boolean isBanned() {
		return server.getState().contains("Banned." + id);
	}

	public void setBanned(boolean banned) {
		server.getState().set("Banned." + id, banned ? name : null);
		server.saveState();
	}

	public boolean hasPlayedBefore() {
		return server.getState().contains("Played." + id);
	}
}
