/*
 * Coloured one-line mob and boss lists, sent by the spawn commands as their reply when run with no
 * arguments.
 */
package com.jaltavel.sos;

import org.bukkit.ChatColor;

public class List {
	public static String PassiveMobs = ChatColor.GREEN + "Passive Mobs:" + " Cow, Pig, Sheep, Chicken, Squid, Wolf, Mooshroom, Ocelot, Horse, Villager, Bat";
	public static String HostileMobs = ChatColor.RED + "Hostile Mobs:" + " Creeper, Skeleton, Spider, Zombie, Slime, Ghast, ZombiePigman, Enderman, CaveSpider, Silverfish, Blaze, MagmaCube, Witch";
	public static String Boss = ChatColor.GOLD + "Boss mobs: Enderdragon, Wither"; 
}
