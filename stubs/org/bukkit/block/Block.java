// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	
	private final Location location;
	
	public Block(Location location) {
		this.location = location;
	}
	
	/**
	 * Returns the location exactly as given, fractions kept, unlike Bukkit, where a block's
	 * location has whole coordinates.
	 */
	public Location getLocation() {
		return location;
	}
}
