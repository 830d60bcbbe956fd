// Stand-in for the Bukkit API and the server, which no registry we reach serves: runs a task after
// a delay in ticks (20 a second), never at the same moment as a command or an event.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Timer timer = new Timer(true);
	private final Object lock;

	public BukkitScheduler(Object lock) {
		this.lock = lock;
	}

	public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) {
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				synchronized (lock) {
					try {
						task.run();
					} catch (RuntimeException e) {
						e.printStackTrace();
					}
				}
			}
		}, Math.max(ticks, 0) * 50);
	}

	public void cancelTasks() {
		timer.cancel();
	}
}
