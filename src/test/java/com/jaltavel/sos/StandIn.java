package com.jaltavel.sos;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with SOS loaded, and drives it by console lines, as its console does.
 */
abstract class StandIn {
	@TempDir
	Path folder;
	Server server;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		server = new Server(folder.toFile(), new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	/** Stops the server and starts it again on the same folder. */
	void restart() throws Exception {
		server.stop();
		start();
	}

	/** What the lines printed, colour codes kept. */
	String raw(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.console(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	/** What the lines printed, colour codes left out. */
	String run(String... lines) throws Exception {
		return raw(lines).replaceAll("\u00A7.", "");
	}
}
