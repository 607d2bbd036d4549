/*
 * Shows a Bukkit particle effect at a location through the world's Spigot playEffect, with id and
 * data 0 and the range truncated to an int radius.
 */
package me.talvevia.Torch;

import org.bukkit.Effect;
import org.bukkit.Location;

public enum ParticleEffect {
	SLIME(Effect.SLIME);
	private final Effect effect;
	ParticleEffect(Effect effect) {
		this.effect = effect;
	}
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount,
			Location center, double range) {
		center.getWorld().spigot().playEffect(center, effect, 0, 0, offsetX, offsetY, offsetZ, speed,
				amount, (int) range);
	}
}
