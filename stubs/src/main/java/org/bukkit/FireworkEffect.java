// Stand-in for the Bukkit API: one firework burst, which is also its own builder.
package org.bukkit;

public class FireworkEffect {
	public enum Type {
		BALL_LARGE
	}
	private Color color;
	private Type type;
	public static FireworkEffect builder() {
		return new FireworkEffect();
	}
	public FireworkEffect withColor(Color color) {
		this.color = color;
		return this;
	}
	public FireworkEffect with(Type type) {
		this.type = type;
		return this;
	}
	public FireworkEffect build() {
		return this;
	}
	public String toString() {
		return color + " " + type;
	}
}
