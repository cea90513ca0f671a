// Stand-in for the plugin statistics client (Metrics): it sends nothing.
package me.tortenia.Wand;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	
	public Metrics(JavaPlugin plugin) throws IOException {
	}
	
	public void start() {
	}
}
