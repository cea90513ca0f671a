// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	
	public Server server;
	public final Map<String, Command> commands = new HashMap<String, Command>();
	
	public Server getServer() {
		return server;
	}
	
	/**
	 * Exact lookup only; Bukkit lowercases the name and also matches aliases.
	 */
	public Command getCommand(String name) {
		return commands.get(name);
	}
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
}
