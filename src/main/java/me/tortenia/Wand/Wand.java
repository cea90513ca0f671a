/*
 * Plugin entry point that owns the selection state: per-player first and second points, plus the
 * set of names whose wand is off. onEnable wires the listener and all three commands to this
 * instance and creates the WandAPI singleton.
 */
package me.tortenia.Wand;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Wand extends JavaPlugin {
	
	Wand plugin;
	public HashMap<String, String> pos1 = new HashMap<String, String>();
	public HashMap<String, String> pos2 = new HashMap<String, String>();
	public HashSet<String> wand = new HashSet<String>();
	
	public void onDisable() {
	}
	
	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new WandListener(this), this);
		this.getCommand("pos1").setExecutor(new CmdExecutor(this));
		this.getCommand("pos2").setExecutor(new CmdExecutor(this));
		this.getCommand("wand").setExecutor(new CmdExecutor(this));
		new WandAPI(this);
		
		
		// An IOException from Metrics leaves the plugin enabled and only skips the success log
		// line.
		try {
		    Metrics metrics = new Metrics(this);
		    metrics.start();
		    log("Metrics successfully started :)");
		} catch (IOException e) {
			
		}
	}
	
	public void log(String msg) {
		System.out.println("[Wand] " + msg);
	}
}
