// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount = 1;
	private ItemMeta meta = new ItemMeta();
	public ItemStack(Material type) {
		this.type = type;
	}
	/**
	 * Returns the live meta; Bukkit returns a copy, so changes need setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}
	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) {
			return false;
		}
		ItemStack other = (ItemStack) o;
		return type == other.type && amount == other.amount
				&& Objects.equals(meta.getDisplayName(), other.meta.getDisplayName());
	}
	public String toString() {
		return amount + " " + type + " " + ChatColor.stripColor("" + meta.getDisplayName());
	}
}
