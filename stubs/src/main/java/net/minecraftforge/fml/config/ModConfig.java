// Stand-in for the game, not the game.
package net.minecraftforge.fml.config;

public class ModConfig {
	public enum Type {
		SERVER
	}
}
