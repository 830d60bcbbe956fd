// Stand-in for the Bukkit API, which no registry we reach serves: the mobs that SOS spawns.
package org.bukkit.entity;

public enum EntityType {
	COW, PIG, SHEEP, CHICKEN, SQUID, WOLF, MUSHROOM_COW, OCELOT, HORSE, VILLAGER, BAT,
	CREEPER, SKELETON, SPIDER, ZOMBIE, SLIME, GHAST, PIG_ZOMBIE, ENDERMAN, CAVE_SPIDER, SILVERFISH, BLAZE, MAGMA_CUBE, WITCH,
	ENDER_DRAGON, WITHER
}
