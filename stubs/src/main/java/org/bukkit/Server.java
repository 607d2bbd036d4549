// Stand-in for the Bukkit server: loads plugin.yml, then plays the players from console lines.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<ShapedRecipe> recipes = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private final World world = new World();
	private final CommandSender console = message -> System.out.println(ChatColor.stripColor(message));
	private Map<String, Map<String, String>> commands;
	private JavaPlugin plugin;
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.handle(in.nextLine());
		}
	}
	@SuppressWarnings("unchecked")
	public void load() throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) yml.get("commands");
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}
	public void handle(String line) throws Exception {
		String[] words = line.trim().split(" +");
		Player player = players.get(words[0]);
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1], line.endsWith(" op"), new Location(world, 0.5, 64, 0.5)));
		} else if (words[0].equals("tick")) {
			scheduler.tick(Integer.parseInt(words[1]));
		} else if (words[0].startsWith("/")) {
			command(console, words, 0);
		} else if (words[1].startsWith("/")) {
			command(player, words, 1);
		} else if (words[1].equals("tp")) {
			player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4])));
		} else if (words[1].equals("hold")) {
			player.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
		} else if (words[1].equals("click")) {
			// Every click is RIGHT_CLICK_AIR here; Bukkit reports the actual action, such as
			// RIGHT_CLICK_BLOCK.
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
		} else if (words[1].equals("craft")) {
			craft(player, Arrays.stream(words, 2, 11).map(Material::valueOf).toArray(Material[]::new));
		}
	}
	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		Map<String, String> declared = commands.get(label);
		if (declared == null) {
			// Bukkit answers an unknown command with its own help hint, not this text.
			sender.sendMessage("Unknown command: " + label);
		} else if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, at + 1, words.length))) {
			sender.sendMessage(declared.get("usage").replace("<command>", label));
		}
	}
	private void craft(Player player, Material[] grid) {
		for (ShapedRecipe recipe : recipes) {
			if (recipe.matches(grid)) {
				player.getInventory().setItem(player.getInventory().firstEmpty(), recipe.getResult());
				player.sendMessage("crafted " + recipe.getResult());
				return;
			}
		}
		player.sendMessage("no recipe matches");
	}
	/**
	 * Exact, case-sensitive lookup; Bukkit's getPlayer(String) also matches a name prefix,
	 * ignoring case.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	public BukkitScheduler getScheduler() {
		return scheduler;
	}
	/**
	 * Returns nothing; Bukkit's addRecipe returns a boolean.
	 */
	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}
}
