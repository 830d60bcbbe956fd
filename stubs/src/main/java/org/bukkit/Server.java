// Stand-in for the Bukkit API and a Minecraft server, neither of which any registry we reach
// serves: it loads the plugin from plugin.yml, keeps one world and its players, hands on events
// and commands, and is driven line by line from its console (main) or from tests.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final PrintStream out;
	private final World world = new World("world");
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final Map<String, Set<String>> permissions = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler(this);
	/** The ban list and who has played before, kept across runs in server.yml. */
	private final YamlConfiguration state;
	private final JavaPlugin plugin;
	private boolean stopped;
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			print("console < " + message);
		}

		@Override
		public boolean hasPermission(String node) {
			return true;
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}
	};

	/** Loads the plugin that plugin.yml on the classpath names, with its data folder in folder/plugins. */
	public Server(File folder, PrintStream out) throws IOException, ReflectiveOperationException {
		this.folder = folder;
		this.out = out;
		Bukkit.server = this;
		state = YamlConfiguration.loadConfiguration(new File(folder, "server.yml"));
		PluginDescriptionFile description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(new Yaml().load(in));
		}
		for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
			Command command = new Command(entry.getKey());
			commands.put(entry.getKey().toLowerCase(), command);
			Map<String, Object> settings = entry.getValue() == null ? Map.of() : entry.getValue();
			for (Object alias : (List<?>) settings.getOrDefault("aliases", List.of())) {
				commands.put(alias.toString().toLowerCase(), command);
			}
		}
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
		plugin.onEnable();
		print(description.getName() + " " + description.getVersion() + " enabled");
	}

	public Player getPlayer(String name) {
		// Matches only a full name, ignoring case, while Bukkit's getPlayer(String) falls back to
		// an online player whose name starts with the text.
		return online.get(name.toLowerCase());
	}

	public Player getPlayer(UUID id) {
		for (Player player : online.values()) {
			if (player.getUniqueId().equals(id)) {
				return player;
			}
		}
		return null;
	}

	public Collection<Player> getOnlinePlayers() {
		// Returns a fresh copy on each call, where Bukkit returns a read-only live view of the
		// online players.
		return new ArrayList<>(online.values());
	}

	/** The online player, else the one of that name who played here before, else a new one. */
	public OfflinePlayer getOfflinePlayer(String name) {
		Player player = getPlayer(name);
		if (player != null) {
			return player;
		}
		ConfigurationSection played = state.getConfigurationSection("Played");
		for (String id : played == null ? Set.<String>of() : played.getKeys(false)) {
			if (played.getString(id).equalsIgnoreCase(name)) {
				return new OfflinePlayer(this, played.getString(id));
			}
		}
		return new OfflinePlayer(this, name);
	}

	public void broadcastMessage(String message) {
		// Prints one line marked with an asterisk instead of sending the message to each online
		// player as Bukkit does.
		print("* " + message);
	}

	public String getServerName() {
		return "Stand-in Server";
	}

	public World getWorld(String name) {
		// Holds a single world named world, where Bukkit servers can load several.
		return world.getName().equals(name) ? world : null;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	ConfigurationSection getState() {
		return state;
	}

	void saveState() {
		try {
			state.save(new File(folder, "server.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void print(String line) {
		out.println(line);
	}

	public boolean isOp(String name) {
		return ops.contains(name.toLowerCase());
	}

	public boolean hasPermission(String name, String node) {
		// An op passes every node here, while Bukkit withholds from ops any permission declared
		// with default false.
		return isOp(name) || permissions.getOrDefault(name.toLowerCase(), Set.of()).contains(node);
	}

	public void kick(Player player, String message) {
		if (getPlayer(player.getName()) == player) {
			print(player.getName() + " was kicked: " + message);
			quit(player);
		}
	}

	/** Does one console line; see the README for the lines it knows. */
	public void console(String line) throws InterruptedException {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("wait")) {
			Thread.sleep((long) (Double.parseDouble(words[1]) * 1000));
			return;
		}
		synchronized (this) {
			try {
				int colon = line.indexOf(": ");
				if (line.startsWith("/")) {
					dispatch(console, line.substring(1));
				} else if (colon > 0 && !line.substring(0, colon).contains(" ")) {
					String text = line.substring(colon + 2);
					if (text.startsWith("/")) {
						dispatch(online(line.substring(0, colon)), text.substring(1));
					} else {
						chat(online(line.substring(0, colon)), text);
					}
				} else {
					switch (words[0]) {
					case "join" -> join(words[1]);
					case "quit" -> quit(online(words[1]));
					case "op" -> ops.add(words[1].toLowerCase());
					case "perm" -> permissions.computeIfAbsent(words[1].toLowerCase(), k -> new HashSet<>()).add(words[2]);
					case "give" -> online(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2].toUpperCase())));
					case "move" -> online(words[1]).teleport(new Location(world, Double.parseDouble(words[2]),
							Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0));
					case "status" -> print(online(words[1]).toString());
					case "world" -> print(world.toString());
					case "stop" -> stop();
					default -> print("Unknown console line: " + line);
					}
				}
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				print("Not done: " + e.getMessage());
			}
		}
	}

	/** Everyone online quits, then the plugin is disabled. */
	public synchronized void stop() {
		if (!stopped) {
			for (Player player : getOnlinePlayers()) {
				quit(player);
			}
			plugin.onDisable();
			scheduler.cancelTasks();
			stopped = true;
		}
	}

	private Player online(String name) {
		Player player = getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private void join(String name) {
		if (getPlayer(name) != null) {
			throw new IllegalArgumentException(name + " is already online");
		}
		Player player = new Player(this, name, new Location(world, 0, 64, 0, 0, 0));
		PlayerLoginEvent login = new PlayerLoginEvent(player);
		pluginManager.callEvent(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			print(name + " could not log in: " + login.getKickMessage());
			return;
		}
		online.put(name.toLowerCase(), player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		state.set("Played." + player.getUniqueId(), name);
		saveState();
	}

	private void quit(Player player) {
		pluginManager.callEvent(new PlayerQuitEvent(player));
		online.remove(player.getName().toLowerCase());
	}

	private void chat(Player player, String text) {
		AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, text);
		pluginManager.callEvent(chat);
		if (!chat.isCancelled()) {
			print("* <" + player.getDisplayName() + "> " + chat.getMessage());
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		Command command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	/** The console: reads lines from standard input until stop or its end; args[0] is the server folder. */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		Server server = new Server(new File(args.length > 0 ? args[0] : "server"), out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !server.stopped; line = in.readLine()) {
			if (!line.isBlank()) {
				server.console(line);
			}
		}
		server.stop();
	}
}
