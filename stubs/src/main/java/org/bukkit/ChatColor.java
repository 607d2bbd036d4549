// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), GOLD('6');
	private final char code;
	ChatColor(char code) {
		this.code = code;
	}
	public String toString() {
		return "\u00a7" + code;
	}
	/**
	 * Bukkit strips only valid codes and returns null for null; this strips § plus any character.
	 */
	public static String stripColor(String message) {
		return message.replaceAll("\u00a7.", "");
	}
}
