package net.melderen.block;

/**
 * A mine disguised as a crafting table.
 */
public class CraftingTableMBlock extends MineBlock {
}
