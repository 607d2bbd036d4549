// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];
	private int held;
	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
	/**
	 * No range check; Bukkit rejects slots outside 0 to 8.
	 */
	public void setHeldItemSlot(int slot) {
		held = slot;
	}
	public ItemStack getItemInHand() {
		return items[held] == null ? new ItemStack(Material.AIR) : items[held];
	}
	public int firstEmpty() {
		return Arrays.asList(items).indexOf(null);
	}
	public boolean contains(ItemStack item) {
		return Arrays.asList(items).contains(item);
	}
	public void remove(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (item.equals(items[i])) {
				items[i] = null;
			}
		}
	}
}
