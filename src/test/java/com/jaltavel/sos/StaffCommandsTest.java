/*
 * Drives the staff commands (sos, ban, unban, kick, mute, lockchat, info) mostly from the console,
 * whose "/..." lines pass every permission check. Some calls come from plain or opped players to
 * check refusals. Restarts show that bans outlast the plugin's memory.
 */
package com.jaltavel.sos;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StaffCommandsTest extends StandIn {
	@Test
	void sosShowsVersionCommandsAndEconomy() throws Exception {
		// Version comes from plugin.yml, Commands is getCmds (24 declared names), and Economy
		// reads no because Enable-Economy is not true.
		String shown = run("join Al", "Al: /sos", "Al: /sos econ");
		assertTrue(shown.contains("Al < Version: v1.0"));
		assertTrue(shown.contains("Al < Commands: 24"));
		assertTrue(shown.contains("Al < Economy: no"));
		assertTrue(shown.contains("Al < -=-=-=-< SOS Economy >-=-=-=-"));
	}

	@Test
	void banKicksBroadcastsAndRefusesLoginAfterRestart() throws Exception {
		String shown = run("join Bob", "/ban Bob griefing");
		assertTrue(shown.contains("Bob was kicked: griefing"));
		assertTrue(shown.contains("* Bob has been banned for griefing"));
		// After the restart the login is refused with the same reason, so the ban was stored on
		// disk.
		restart();
		assertTrue(run("join Bob").contains("Bob could not log in: griefing"));
	}

	@Test
	void banByPlayerUsesDefaultMessageAndNeedsPermission() throws Exception {
		run("join Al", "op Al", "join Bob", "join Cy");
		assertTrue(run("Cy: /ban Al").contains("Cy < You do not have permission for that command!"));
		assertTrue(run("Al: /ban Zed").contains("Al < That player could not be found!"));
		// Without a reason, the kick text names the player who banned.
		assertTrue(run("Al: /ban Bob").contains("Bob was kicked: You have been banned by Al"));
		assertTrue(run("join Bob").contains("Bob could not log in: You have been banned by Al"));
	}

	@Test
	void unbanLetsThePlayerBackIn() throws Exception {
		run("join Bob", "/ban Bob x");
		// Cy never joined, so there is no ban to lift.
		assertTrue(run("/unban Cy").contains("That user is not banned"));
		// The lower-case "bob" still works: getOfflinePlayer matches played names ignoring case
		// and returns the stored spelling Bob.
		assertTrue(run("/unban bob").contains("* Bob has been unbanned"));
		assertTrue(run("join Bob", "status Bob").contains("banned false"));
	}

	@Test
	void kickRemovesThePlayer() throws Exception {
		run("join Bob");
		assertTrue(run("/kick Zed").contains("That player could not be found!"));
		// The reason is every word after the name, and afterwards Bob is no longer online.
		String shown = run("/kick Bob spam now", "status Bob");
		assertTrue(shown.contains("Bob was kicked: spam now"));
		assertTrue(shown.contains("* Bob has been kicked for spam now"));
		assertTrue(shown.contains("Bob is not online"));
	}

	@Test
	void muteBlocksChatUntilMutedAgain() throws Exception {
		run("join Bob");
		String shown = run("/mute Bob", "Bob: hi");
		assertTrue(shown.contains("Bob < You have been muted by Console"));
		assertTrue(shown.contains("Bob < You are muted!"));
		assertFalse(shown.contains("<Bob> hi"));
		// A second /mute without a time lifts the mute.
		shown = run("/mute Bob", "Bob: hi");
		assertTrue(shown.contains("Bob < You have been unmuted by Console"));
		assertTrue(shown.contains("* <Bob> hi"));
	}

	@Test
	void timedMuteEndsWhenTheTimeIsUp() throws Exception {
		run("join Bob");
		assertTrue(run("/mute Bob soon").contains("You need to enter a number!"));
		// The time is in seconds: one second of mute is over after the 1.5 second wait below.
		assertTrue(run("/mute Bob 1", "Bob: hi").contains("Bob < You are muted!"));
		// wait sleeps outside the server's lock, so the scheduled unmute can run during it.
		String shown = run("wait 1.5", "Bob: hi");
		assertTrue(shown.contains("Bob < You have been unmuted by Console"));
		assertTrue(shown.contains("* <Bob> hi"));
		// The mute also ends while Bob is offline, so he can chat after rejoining.
		run("/mute Bob 1", "quit Bob", "wait 1.5");
		assertTrue(run("join Bob", "Bob: hi").contains("* <Bob> hi"));
		// A negative time must not reach the catch that prints the internal-error message.
		assertFalse(run("/mute Bob -5").contains("internal error"));
	}

	@Test
	void lockChatBlocksAllButBypass() throws Exception {
		// sos.lockchat.bypass lets Al chat while the chat is locked.
		run("join Al", "perm Al sos.lockchat.bypass", "join Bob");
		String shown = run("/lockchat", "Bob: hi", "Al: hello");
		assertTrue(shown.contains("* The chat has been locked by Console"));
		assertTrue(shown.contains("Bob < The chat is locked!"));
		assertTrue(shown.contains("* <Al> hello"));
		assertFalse(shown.contains("<Bob> hi"));
		assertTrue(run("Bob: /lockchat").contains("Bob < You do not have permission"));
		assertTrue(run("/lockchat", "Bob: hi").contains("* <Bob> hi"));
	}

	@Test
	void informationShowsThePlayer() throws Exception {
		run("join Al", "op Al", "Al: /nick &cSir");
		assertTrue(run("/info").contains("Usage: /info (player)"));
		assertTrue(run("/info Zed").contains("console < Zed cannot be found!"));
		String shown = run("/info Al");
		assertTrue(shown.contains("Name: Al"));
		assertTrue(shown.contains("Nickname: Sir"));
		// Health shows current over maximum, 20.0/20.0 for a fresh player.
		assertTrue(shown.contains("Health: 20.0/20.0"));
		assertTrue(shown.contains("GameMode: Survival"));
		assertTrue(shown.contains("Opped: true"));
		assertTrue(shown.contains("Banned: false"));
	}
}
