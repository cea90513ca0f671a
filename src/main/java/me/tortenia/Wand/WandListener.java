/*
 * Lets a player pick selection points by clicking blocks while holding a gold axe: left click sets
 * the first point and right click the second. Both are stored in the Wand instance's maps under
 * the player's name. Clicks are ignored without the wand.wand permission, or while the name is in
 * the toggle set that the wand command manages.
 */
package me.tortenia.Wand;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;

public class WandListener implements Listener {
	
	Wand plugin;
	
	public WandListener(Wand instance) {
		plugin = instance;
	}
	
	ChatColor red = ChatColor.RED;
	ChatColor green = ChatColor.GREEN;
	ChatColor gold = ChatColor.GOLD;
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		ItemStack inhand = player.getItemInHand();
		
		// Both the item and the permission must match; with any other item in hand the event is
		// left untouched.
		if(inhand.getType() == Material.GOLD_AXE && player.hasPermission(new Permission("wand.wand"))) {
			if(!plugin.wand.contains(player.getName())) {
				if(event.getAction() == Action.LEFT_CLICK_BLOCK) {
					Block block = event.getClickedBlock();
					Location loc = block.getLocation();
				 				
					// Block locations hold whole-number doubles, so a block at 5, 70, -2 is stored
					// as "5.0*70.0*-2.0", and the message shows 5.0 rather than a floored integer.
					String pos1 = loc.getX() + "*" + loc.getY() + "*" + loc.getZ();
					String msg = gold + "First position selected: " + red + "X: " + green + loc.getX() 
							+ red + " Y: " + green + loc.getY() + red + " Z: " + green + loc.getZ();
				 	
					plugin.pos1.put(player.getName(), pos1);
					player.sendMessage(msg);
					
					// Cancelling keeps the click from acting on the block as it normally would, so
					// picking a point leaves the world unchanged.
					event.setCancelled(true);
				}
		
				if(event.getAction() == Action.RIGHT_CLICK_BLOCK) {
					Block block = event.getClickedBlock();
					Location loc = block.getLocation();
				 				
					String pos2 = loc.getX() + "*" + loc.getY() + "*" + loc.getZ();
					String msg = gold + "Second position selected: " + red + "X: " + green + loc.getX() 
							+ red + " Y: " + green + loc.getY() + red + " Z: " + green + loc.getZ();
				 	
					plugin.pos2.put(player.getName(), pos2);
					player.sendMessage(msg);
					
					// Right clicks are cancelled too, so clicking a block with the axe only
					// records the point.
					event.setCancelled(true);
				}
			}
		}
	}
}
