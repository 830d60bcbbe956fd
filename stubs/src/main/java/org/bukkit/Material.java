// Stand-in for the Bukkit API, which no registry we reach serves: AIR, and the few materials that
// the console's give command hands out.
package org.bukkit;

public enum Material {
	AIR, STONE, PUMPKIN, DIAMOND_HELMET
}
