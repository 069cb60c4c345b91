// Stand-in for the game, not the game.
package net.minecraft.world.level.material;

public class FluidState {
}
