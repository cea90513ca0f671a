/*
 * Gives other plugins read access to the selections that the commands and the gold-axe listener
 * store in the Wand instance. The Player overloads pass the name on to the String versions, which
 * rebuild a Location from the stored string.
 */
package me.tortenia.Wand;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class WandAPI {
	
	Wand plugin;
	static WandAPI api;
	
	public WandAPI(Wand instance) {
		plugin = instance;
		// Wand.onEnable constructs the one WandAPI that getInstance returns.
		api = this;
	}
	
	public static WandAPI getInstance() {
		return api;
	}

	public Location getPos1(Player player) {
		return getPos1(player.getName());
	}
	
	/**
	 * Expects a stored entry for the name and the player online, because the world comes from that
	 * player's current world; check with checkPos1and2 first. Example: "1.5*64.0*-3.0" becomes
	 * (1.5, 64.0, -3.0).
	 */
	public Location getPos1(String playername) {		
		// Positions are stored as "x*y*z" with double coordinates
		String[] split = plugin.pos1.get(playername).split("\\*");
		
		double x = Double.parseDouble(split[0]);
		double y = Double.parseDouble(split[1]);
		double z = Double.parseDouble(split[2]);
		
		return new Location(plugin.getServer().getPlayer(playername).getWorld(), x, y, z);
	}
	
	public Location getPos2(Player player) {
		return getPos2(player.getName());
	}
	
	/**
	 * Parses the second-point string the same way as getPos1, with the same preconditions.
	 */
	public Location getPos2(String playername) {		
		String[] split = plugin.pos2.get(playername).split("\\*");
		
		double x = Double.parseDouble(split[0]);
		double y = Double.parseDouble(split[1]);
		double z = Double.parseDouble(split[2]);
		
		return new Location(plugin.getServer().getPlayer(playername).getWorld(), x, y, z);
	}
	
	public boolean checkPos1and2(Player player) {
		return checkPos1and2(player.getName());
	}
	
	/**
	 * True only when both points exist for the name; one point alone gives false.
	 */
	public boolean checkPos1and2(String playername) {
		if(plugin.pos1.containsKey(playername) && plugin.pos2.containsKey(playername)) {
			return true;
		} else {
			return false;
		}
	}
}
