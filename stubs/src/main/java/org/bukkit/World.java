// Stand-in for the Bukkit API and the server, which no registry we reach serves: a world that
// keeps its time, its weather and the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;

public class World {
	private final String name;
	private long time;
	private boolean storm, thundering;
	private final List<String> entities = new ArrayList<>();

	World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	public void spawnEntity(Location loc, EntityType type) {
		entities.add(type + " at " + loc.getX() + " " + loc.getY() + " " + loc.getZ());
	}

	@Override
	public String toString() {
		return name + ": time " + time + ", storm " + storm + ", thundering " + thundering + ", entities " + entities;
	}
}
