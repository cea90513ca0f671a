// Stand-in for Bukkit's Material: the wand's gold axe, and AIR for an empty hand.
package org.bukkit;

public enum Material {
	AIR, GOLD_AXE
}
