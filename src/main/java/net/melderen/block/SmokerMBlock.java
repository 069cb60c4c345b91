package net.melderen.block;

/**
 * A mine disguised as a smoker.
 */
public class SmokerMBlock extends MineBlock {
}
