// Stand-in for the game, not the game.
package net.minecraft.server;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

/** One world, whose players are the online ones, and the one thread that may change it. */
public class MinecraftServer {
	private Thread serverThread;
	private final ExecutorService thread = Executors.newSingleThreadExecutor(task -> {
		serverThread = new Thread(task, "Server thread");
		serverThread.setDaemon(true);
		return serverThread;
	});
	public final ServerLevel level = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList(level.m_6907_());

	public PlayerList m_6846_() {
		return playerList;
	}

	/** Queues the task for the server thread. */
	public void execute(Runnable task) {
		thread.execute(task);
	}

	/** Runs the task on the server thread and waits for it. */
	public void runNow(Runnable task) {
		CompletableFuture.runAsync(task, thread).join();
	}

	public boolean isSameThread() {
		return Thread.currentThread() == serverThread;
	}
}
