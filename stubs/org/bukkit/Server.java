// Stand-in for a Bukkit server: loads the plugin from plugin.yml, plays one player from the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import me.tortenia.Wand.WandAPI;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World("world");
	public final Player player;
	public final JavaPlugin plugin;
	
	/**
	 * Unlike a real server, builds the plugin from plugin.yml's main class, registers each key
	 * under commands, and enables the plugin at once.
	 */
	public Server(String playername) throws Exception {
		player = new Player(playername, new Location(world, 0, 64, 0));
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.server = this;
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command((String) name));
		}
		plugin.onEnable();
	}
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	/**
	 * Only the one player can be found, by exact case-insensitive name; any other name gives null.
	 */
	public Player getPlayer(String name) {
		return player.getName().equalsIgnoreCase(name) ? player : null;
	}
	
	/**
	 * Script lines are "/command", "tp x y z", "hold item", "perm node", "left x y z" or "right x
	 * y z", and "api".
	 */
	public void handle(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		Command command = words[0].startsWith("/") ? plugin.getCommand(words[0].substring(1)) : null;
		if(command != null) {
			command.getExecutor().onCommand(player, command, command.getName(), args);
		} else if(words[0].equals("tp")) {
			player.location = at(args);
		} else if(words[0].equals("hold")) {
			player.item = new ItemStack(Material.valueOf(args[0].toUpperCase()));
		} else if(words[0].equals("perm")) {
			player.permissions.add(args[0]);
		} else if(words[0].equals("left") || words[0].equals("right")) {
			PlayerInteractEvent event = new PlayerInteractEvent(player,
					words[0].equals("left") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK, new Block(at(args)));
			pluginManager.callEvent(event);
			System.out.println(event.isCancelled() ? "Click cancelled." : "Click not cancelled.");
		} else if(words[0].equals("api")) {
			WandAPI api = WandAPI.getInstance();
			boolean selected = api.checkPos1and2(player);
			System.out.println(selected);
			if(selected) {
				for(Location loc : new Location[] {api.getPos1(player), api.getPos2(player)}) {
					System.out.println(loc.getWorld().getName() + " " + loc.getX() + " " + loc.getY() + " " + loc.getZ());
				}
			}
		} else {
			System.out.println("Unknown command.");
		}
	}
	
	private Location at(String[] args) {
		return new Location(world, Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server(args.length > 0 ? args[0] : "Player");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null; ) {
			try {
				if(!line.trim().isEmpty()) {
					server.handle(line);
				}
			} catch(Exception e) {
				System.out.println(e);
			}
		}
		server.plugin.onDisable();
	}
}
