// Stand-in for the game, not the game.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND
}
