package net.melderen.block;

/**
 * A mine disguised as a blast furnace.
 */
public class BlastFurnaceMBlock extends MineBlock {
}
