package net.melderen.block;

/**
 * A mine disguised as a furnace.
 */
public class FurnaceMBlock extends MineBlock {
}
