// Stand-in for Bukkit's Material: AIR is an empty hand.
package org.bukkit;

public enum Material {
	AIR, GOLD_AXE
}
