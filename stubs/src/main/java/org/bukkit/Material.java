// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, STONE, FENCE, REDSTONE_TORCH_ON, TORCH, JACK_O_LANTERN, OBSIDIAN, REDSTONE, HAY_BLOCK
}
