/*
 * Drives the player commands (nick, fly, hat, tp, tpall, time, weather, warps, spawn, mob spawning
 * and private messages) through console lines and reads the results from the "status" and "world"
 * output. Most tests op Al first, since an op passes every permission check in this server.
 * Restarts show that warps are kept in warps.yml and that the commands cope with a warps.yml
 * emptied by hand.
 */
package com.jaltavel.sos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class PlayerCommandsTest extends StandIn {
	@Test
	void nickSetsTheColouredDisplayName() throws Exception {
		run("join Al", "join Bob");
		// Al is not op yet, so the nickname is refused.
		assertTrue(run("Al: /nick Sir").contains("Al < You do not have permission"));
		run("op Al");
		// The shown name is colour c, Sir, then a reset code, so the colour ends before the
		// closing bracket.
		assertTrue(raw("Al: /nick &cSir", "Al: hi").contains("* <\u00A7cSir\u00A7r> hi"));
		// With two arguments the nickname comes first and the target player second.
		assertTrue(run("Al: /nick Bobby Bob", "status Bob").contains("display name Bobby"));
		assertTrue(run("Al: /nick x Zed").contains("Al < That player could not be found!"));
	}

	@Test
	void flyTogglesForSelfAndOthers() throws Exception {
		run("join Al", "op Al", "join Bob");
		// A single /fly switches allow-flight and flying together; the next /fly switches both
		// back.
		assertTrue(run("Al: /fly", "status Al").contains("allow-flight true, flying true"));
		assertTrue(run("Al: /fly", "status Al").contains("allow-flight false, flying false"));
		assertTrue(run("Al: /fly Bob", "status Bob").contains("allow-flight true, flying true"));
		assertTrue(run("Bob: /fly Al").contains("Bob < You do not have permission"));
		// The console cannot fly, so /fly without a target needs a player sender.
		assertTrue(run("/fly").contains("console < You need to be a player"));
	}

	@Test
	void hatPutsTheHandOnTheHead() throws Exception {
		run("join Al", "op Al");
		assertTrue(run("Al: /hat").contains("Al < You have nothing in your hand!"));
		// Trace: the helmet goes from hand to head, leaving the hand empty; then the pumpkin is
		// given, and the next /hat swaps the two, putting the pumpkin on the head and the helmet
		// back in the hand.
		run("give Al DIAMOND_HELMET", "Al: /hat", "give Al PUMPKIN");
		assertTrue(run("Al: /hat", "status Al").contains("hand DIAMOND_HELMET, helmet PUMPKIN"));
		run("join Bob");
		// With a target, Al's held helmet moves onto Bob's empty head.
		assertTrue(run("Al: /hat Bob", "status Bob").contains("hand empty, helmet DIAMOND_HELMET"));
		// Bob already wears the helmet, so Al's stone takes its place and the helmet comes back
		// into Al's hand.
		assertTrue(run("give Al STONE", "Al: /hat Bob", "status Al").contains("hand DIAMOND_HELMET"));
	}

	@Test
	void tpMovesSelfOrOthers() throws Exception {
		run("join Al", "op Al", "join Bob", "join Cy", "move Bob 5 70 5", "move Cy 9 64 9");
		// One name moves the sender to that player; two names move the first player to the second.
		assertTrue(run("Al: /tp Bob", "status Al").contains("at world 5.0 70.0 5.0"));
		assertTrue(run("Al: /tp Bob Cy", "status Bob").contains("at world 9.0 64.0 9.0"));
		assertTrue(run("Al: /tp Bob Zed").contains("Zed could not be found"));
		assertTrue(run("Bob: /tp Al").contains("Bob < You do not have permission"));
	}

	@Test
	void tpAllGathersEveryone() throws Exception {
		run("join Al", "op Al", "join Bob", "join Cy", "move Al 1 2 3");
		// With no name everyone is gathered at the sender; with a name everyone, the sender
		// included, goes to that player.
		assertTrue(run("Al: /tpall", "status Bob").contains("at world 1.0 2.0 3.0"));
		assertTrue(run("move Cy 7 8 9", "Al: /tpall Cy", "status Al").contains("at world 7.0 8.0 9.0"));
		assertTrue(run("Al: /tpall Zed").contains("That player could not be found"));
	}

	@Test
	void timeAndWeatherSetTheWorld() throws Exception {
		run("join Al", "op Al");
		assertTrue(run("Al: /time noon").contains("You need to enter a number!"));
		// storm sets both rain and thunder; the next two lines show rain without thunder and sun
		// clearing both.
		assertTrue(run("Al: /time 6000", "Al: /weather storm", "world").contains("time 6000, storm true, thundering true"));
		assertTrue(run("Al: /weather rain", "world").contains("storm true, thundering false"));
		assertTrue(run("Al: /weather sun", "world").contains("storm false, thundering false"));
		assertTrue(run("Al: /weather hail").contains("Al < Invalid argument"));
	}

	@Test
	void warpsAreSetUsedListedAndDeleted() throws Exception {
		run("join Al", "op Al");
		assertTrue(run("/warps").contains("There are no warps :("));
		run("move Al 4 65 6", "Al: /setwarp Shop", "move Al 0 0 0");
		// Names match regardless of case: set as Shop, found as SHOP, and listed as shop.
		assertTrue(run("Al: /warp SHOP", "status Al").contains("at world 4.0 65.0 6.0"));
		assertTrue(run("Al: /warp nowhere").contains("That warp does not exist"));
		// Only the file on disk carries the warp past the restart.
		restart();
		run("join Al", "op Al");
		assertTrue(run("/warps").contains("Warps: shop"));
		// /warp with no name lists the warps to the player.
		assertTrue(run("Al: /warp").contains("Al < Warps: shop"));
		assertTrue(run("Al: /delwarp shop").contains("You have deleted the warp shop."));
		restart();
		assertTrue(run("/warps").contains("There are no warps :("));
		// saveResource does not replace an existing file, so this empty warps.yml stays and has no
		// Warps section at all.
		Files.writeString(folder.resolve("plugins/SOS/warps.yml"), "");
		restart();
		run("join Al", "op Al");
		assertTrue(run("/warps").contains("There are no warps :("));
		// The exact match proves that the empty file gives just this one line and no error.
		assertEquals("Al < There are no warps :(\n", run("Al: /warp"));
	}

	@Test
	void spawnIsSetUsedAndToggled() throws Exception {
		run("join Al", "op Al");
		// No spawn has been set yet, so /spawn reports it disabled.
		assertTrue(run("Al: /spawn").contains("The spawn is disabled"));
		run("move Al 10 65 10", "Al: /setspawn", "move Al 0 0 0");
		assertTrue(run("Al: /spawn", "status Al").contains("at world 10.0 65.0 10.0"));
		// toggle turns an enabled spawn off, and enable turns it back on.
		assertTrue(run("Al: /spawn toggle", "Al: /spawn").contains("The spawn is disabled"));
		assertTrue(run("Al: /spawn enable", "Al: /spawn").contains("You have teleported to the spawn point"));
		assertTrue(run("Al: /spawn sideways").contains("Invalid argument"));
	}

	@Test
	void spawnMobAndBossListOrSpawn() throws Exception {
		run("join Al", "op Al", "move Al 1 64 1");
		assertTrue(run("Al: /mob").contains("Passive Mobs: Cow, Pig"));
		assertTrue(run("Al: /boss").contains("Boss mobs: Enderdragon, Wither"));
		// mooshroom and cavespider become MUSHROOM_COW and CAVE_SPIDER at Al's spot, and unicorn
		// spawns nothing, so the world lists three entities.
		run("Al: /spawnmob mooshroom", "Al: /mob cavespider", "Al: /boss wither", "Al: /mob unicorn");
		assertTrue(run("world").contains("[MUSHROOM_COW at 1.0 64.0 1.0, CAVE_SPIDER at 1.0 64.0 1.0, WITHER at 1.0 64.0 1.0]"));
		run("join Bob");
		assertTrue(run("Bob: /mob cow").contains("Bob < You do not have permission"));
		// The console may list the kinds but cannot spawn, since spawning needs a player's
		// location.
		assertTrue(run("/mob").contains("console < Passive Mobs: Cow, Pig"));
		assertTrue(run("/boss wither").contains("console < You need to be a player"));
	}

	@Test
	void messageAndReply() throws Exception {
		run("join Al", "op Al", "join Bob", "perm Bob sos.reply", "join Cy", "perm Cy sos.reply");
		// The sender also gets a copy, in the same "[Al]" form the receiver sees.
		String shown = run("Al: /msg Bob hi there");
		assertTrue(shown.contains("Bob < [Al] hi there"));
		assertTrue(shown.contains("Al < [Al] hi there"));
		assertTrue(run("Bob: /r hello").contains("Al < [Bob] hello"));
		// Cy has neither sent nor received a message, so there is no one to reply to.
		assertTrue(run("Cy: /r x").contains("Cy < You have nobody to reply to!"));
		assertTrue(run("Al: /msg Zed hi").contains("Al < That player could not be found!"));
		assertTrue(run("Bob: /msg Al hi").contains("Bob < You do not have permission"));
		// Al has left, so Bob's reply is not delivered.
		assertFalse(run("quit Al", "Bob: /r back").contains("[Bob] back"));
	}
}
