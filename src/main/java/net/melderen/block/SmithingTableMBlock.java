package net.melderen.block;

/**
 * A mine disguised as a smithing table.
 */
public class SmithingTableMBlock extends MineBlock {
}
