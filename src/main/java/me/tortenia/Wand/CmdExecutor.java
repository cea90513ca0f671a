/*
 * Handles the pos1, pos2 and wand commands for players. It writes into the maps and set held by
 * the Wand plugin instance, which WandListener and WandAPI also use. pos1 and pos2 store the
 * player's own standing location as an "x*y*z" string keyed by player name. wand flips whether
 * that name is in the set that turns off gold-axe selection. Each command is gated by its own
 * permission node.
 */
package me.tortenia.Wand;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public class CmdExecutor implements CommandExecutor {
	
	/**
	 * Shared plugin instance; its pos1, pos2 and wand collections are the only state this executor
	 * changes.
	 */
	Wand plugin;
	
	public CmdExecutor(Wand instance) {
		plugin = instance;
	}
	
	ChatColor gold = ChatColor.GOLD;
	ChatColor green = ChatColor.GREEN;
	ChatColor red = ChatColor.RED;
	
	String permmsg = red + "You don't have permission to this command!";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders such as the console are refused here, before any cast to Player.
		if(!(sender instanceof Player)) {
			sender.sendMessage(red + "Only players can use this command!");
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("pos1")) {
			Player player = (Player) sender;	
			if(player.hasPermission(new Permission("wand.pos1"))) {
				Location loc = player.getLocation();
				
				// Full double coordinates are stored while the message shows floored block values:
				// standing at 10.7, 64.0, -3.2 stores "10.7*64.0*-3.2" and shows X: 10 Y: 64 Z:
				// -4.
				String pos1 = loc.getX() + "*" + loc.getY() + "*" + loc.getZ();
				String msg = gold + "First position selected: " + red + "X: " + green + loc.getBlockX() 
						+ red + " Y: " + green + loc.getBlockY() + red + " Z: " + green + loc.getBlockZ();
				
				// A repeated call replaces the earlier first point for this name.
				plugin.pos1.put(player.getName(), pos1);
				player.sendMessage(msg);
			}else{
				player.sendMessage(permmsg);
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("pos2")) {
			Player player = (Player) sender;	
			if(player.hasPermission(new Permission("wand.pos2"))) {
				Location loc = player.getLocation();
				
				String pos2 = loc.getX() + "*" + loc.getY() + "*" + loc.getZ();
				String msg = gold + "Second position selected: " + red + "X: " + green + loc.getBlockX() 
						+ red + " Y: " + green + loc.getBlockY() + red + " Z: " + green + loc.getBlockZ();
				
				// Same as pos1 but written to the second map, so WandAPI.getPos2 reads it back.
				plugin.pos2.put(player.getName(), pos2);
				player.sendMessage(msg);
			}else{
				player.sendMessage(permmsg);
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("wand")) {
			Player player = (Player) sender;
			String name = player.getName();
			if(player.hasPermission(new Permission("wand.toggle"))) {
				// Being in the set means the wand is off, so adding the name switches it off and
				// removing it switches it back on.
				if(!plugin.wand.contains(name)) {
					plugin.wand.add(name);
					player.sendMessage(ChatColor.GOLD + "Wand toggled " + ChatColor.RED + "off" + ChatColor.GOLD + "!");	
				} else {
					plugin.wand.remove(name);
					player.sendMessage(ChatColor.GOLD + "Wand toggled " + ChatColor.GREEN + "on" + ChatColor.GOLD + "!");
				}
			}else{
				player.sendMessage(permmsg);
			}
		}
		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
	}

}
