// Stand-in for Bukkit's Player: messages sent are printed on the console.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {
	
	private final String name;
	public Location location;
	public ItemStack item = new ItemStack(Material.AIR);
	public final Set<String> permissions = new HashSet<String>();
	
	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}
	
	public String getName() {
		return name;
	}
	
	public Location getLocation() {
		return location;
	}
	
	public World getWorld() {
		return location.getWorld();
	}
	
	public ItemStack getItemInHand() {
		return item;
	}
	
	/**
	 * Only names added to permissions count; Bukkit also applies a permission's default, such as
	 * granting it to operators.
	 */
	public boolean hasPermission(Permission permission) {
		return permissions.contains(permission.getName());
	}
	
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
