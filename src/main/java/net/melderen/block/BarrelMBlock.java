package net.melderen.block;

/**
 * A mine disguised as a barrel.
 */
public class BarrelMBlock extends MineBlock {
}
