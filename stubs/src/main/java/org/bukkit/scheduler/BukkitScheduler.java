// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private long tick;
	/**
	 * Delay 0 never runs here; Bukkit runs it next tick.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(tick + delay, t -> new ArrayList<>()).add(task);
	}
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			List<Runnable> due = tasks.remove(++tick);
			if (due != null) {
				due.forEach(Runnable::run);
			}
		}
	}
}
