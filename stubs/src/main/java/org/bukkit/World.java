// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.entity.Firework;

public class World {
	private final Map<String, Block> blocks = new HashMap<>();
	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z,
				at -> new Block(at, y < 64 ? Material.STONE : Material.AIR));
	}
	/**
	 * Sets the block at once on the first solid block below and returns nothing; Bukkit spawns a
	 * FallingBlock entity that falls over time.
	 */
	public void spawnFallingBlock(Location location, Material type, byte data) {
		Location at = location.clone();
		while (at.clone().add(0, -1, 0).getBlock().getType() == Material.AIR) {
			at.add(0, -1, 0);
		}
		at.getBlock().setType(type);
	}
	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("effect " + effect + " " + data + " at " + location);
	}
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + location);
	}
	public Firework spawn(Location location, Class<Firework> type) {
		System.out.println("firework spawned at " + location);
		return new Firework();
	}
	public Spigot spigot() {
		return new Spigot();
	}
	public class Spigot {
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX,
				float offsetY, float offsetZ, float speed, int particleCount, int radius) {
			System.out.println(particleCount + " " + effect + " particles at " + location + " within " + radius);
		}
	}
}
