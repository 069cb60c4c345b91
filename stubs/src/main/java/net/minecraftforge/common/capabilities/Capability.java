// Stand-in for the game, not the game.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
