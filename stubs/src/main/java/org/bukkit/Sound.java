// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound {
	ANVIL_LAND, FUSE, DIG_STONE, LEVEL_UP
}
