/*
 * Checks the chat, join, quit and mute listeners through the server from StandIn: each test feeds
 * console lines such as joins, permission grants and "Name: text" chat or commands, then searches
 * the printed output. restart() reloads the plugin on the same folder, which shows what was
 * written to disk.
 */
package com.jaltavel.sos;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ListenersTest extends StandIn {
	@Test
	void startWritesSettingsAndWarps() throws Exception {
		Path data = folder.resolve("plugins/SOS");
		// Both files exist right after start, before any player joins.
		assertTrue(Files.readString(data.resolve("config.yml")).contains("Default-BanMessage"));
		assertTrue(Files.readString(data.resolve("warps.yml")).contains("Warps"));
		// An unknown command from the console is answered to the console itself, printed with the
		// "console < " prefix.
		assertTrue(run("/nosuch").contains("console < Unknown command"));
	}

	@Test
	void chatColoursAndUrlsNeedPermission() throws Exception {
		run("join Al", "join Bob", "perm Al sos.chat.color", "perm Al sos.chat.url");
		// raw keeps the section signs: Al holds sos.chat.color, so "&chi" becomes colour c plus
		// "hi", while Bob's message keeps the literal &c.
		assertTrue(raw("Al: &chi", "Bob: &chi").contains("* <Al> \u00A7chi\n* <Bob> &chi"));
		// Bob lacks sos.chat.url, so both the plain address and the "(dot)" spelling are blocked
		// and no <Bob> line is printed at all.
		String shown = run("Bob: see www.x.org", "Bob: a(dot)com", "Al: see www.x.org");
		assertTrue(shown.contains("Bob < You cannot post a URL!"));
		assertFalse(shown.contains("<Bob>"));
		assertTrue(shown.contains("* <Al> see www.x.org"));
		// An ordinary sentence with full stops between words must still pass as chat.
		assertTrue(run("Bob: I will come. The organ is loud.").contains("* <Bob> I will come. The organ is loud."));
	}

	@Test
	void welcomeOnlyOnFirstJoin() throws Exception {
		assertTrue(run("join Al").contains("* Welcome Al to Stand-in Server!"));
		// The server records each join in server.yml, which survives the restart, so the second
		// join is not a first join.
		restart();
		assertFalse(run("join Al").contains("Welcome"));
	}

	@Test
	void quitStoresStateAndJoinRestoresIt() throws Exception {
		// op gives Al the rights for /fly and /nick; quit then triggers the save into data.yml.
		run("join Al", "op Al", "Al: /fly", "Al: /nick &cSir", "quit Al");
		String stored = Files.readString(folder.resolve("plugins/SOS/data.yml"));
		assertTrue(stored.contains("Username: Al"));
		assertTrue(stored.contains("Gamemode: SURVIVAL"));
		String status = run("join Al", "status Al");
		assertTrue(status.contains("display name Sir"));
		assertTrue(status.contains("allow-flight true, flying true"));
	}

	@Test
	void nicknameKeptAfterQuitAndRejoin() throws Exception {
		run("join Al", "op Al", "Al: /nick &cSir", "quit Al");
		assertTrue(raw("join Al", "Al: hi").contains("* <\u00A7cSir\u00A7r> hi"));
		// A player who never set a nickname must still show under their own name after rejoining.
		run("join Bob", "quit Bob");
		assertTrue(run("join Bob", "Bob: hi").contains("* <Bob> hi"));
	}

	@Test
	void muteKeptOverRestart() throws Exception {
		// The mute comes from the console and is checked again only after a full restart.
		run("join Bob", "/mute Bob");
		restart();
		String shown = run("join Bob", "Bob: hi");
		assertTrue(shown.contains("Bob < You are muted!"));
		assertFalse(shown.contains("<Bob> hi"));
	}
}
