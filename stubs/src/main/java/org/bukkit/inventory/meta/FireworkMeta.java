// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.FireworkEffect;

public class FireworkMeta {
	private final List<FireworkEffect> effects = new ArrayList<>();
	private int power;
	public void addEffects(FireworkEffect... effects) {
		this.effects.addAll(Arrays.asList(effects));
	}
	/**
	 * Any value; Bukkit rejects power outside 0–127.
	 */
	public void setPower(int power) {
		this.power = power;
	}
	public String toString() {
		return effects + " power " + power;
	}
}
