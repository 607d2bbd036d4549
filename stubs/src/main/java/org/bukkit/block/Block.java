// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private final String at;
	private Material type;
	public Block(String at, Material type) {
		this.at = at;
		this.type = type;
	}
	public Material getType() {
		return type;
	}
	/**
	 * Prints a line, unlike Bukkit's setType.
	 */
	public void setType(Material type) {
		this.type = type;
		System.out.println(type + " placed at " + at);
	}
}
