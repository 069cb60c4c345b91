// Stand-in for the game, not the game.
package net.minecraft.world.level;

public class Explosion {
	public enum BlockInteraction {
		DESTROY
	}
}
