// Stand-in for the game, not the game.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;

	public ServerPlayer(MinecraftServer server, String name) {
		super(server.level, name);
		this.f_8924_ = server;
	}
}
