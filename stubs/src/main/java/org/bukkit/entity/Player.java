// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location;
	private int exp;
	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}
	public String getName() {
		return name;
	}
	public boolean isOp() {
		return op;
	}
	public PlayerInventory getInventory() {
		return inventory;
	}
	public Location getLocation() {
		return location.clone();
	}
	public void teleport(Location location) {
		this.location = location;
	}
	public World getWorld() {
		return location.getWorld();
	}
	/**
	 * Prints "[name] " plus the text without colour codes; Bukkit sends the coloured message to
	 * the player's client.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}
	public void giveExp(int amount) {
		exp += amount;
		System.out.println(name + " gets " + amount + " exp, now " + exp);
	}
}
