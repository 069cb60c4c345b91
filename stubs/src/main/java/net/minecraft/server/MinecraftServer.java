// Stand-in for the game, not the game.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

/** One world, whose players are the online ones. */
public class MinecraftServer {
	public final ServerLevel level = new ServerLevel();
	private final PlayerList playerList = new PlayerList(level.m_6907_());

	public PlayerList m_6846_() {
		return playerList;
	}
}
