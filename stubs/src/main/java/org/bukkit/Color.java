// Stand-in for the Bukkit API.
package org.bukkit;

public enum Color {
	YELLOW, GREEN, RED, AQUA
}
