/*
 * Gives every block from the blocks register a matching BlockItem in the "melderen" item register,
 * so each one can be held and placed. Each field calls the block helper, which registers under the
 * name m_135815_ returns for the block's id. The helper leaves item construction to a supplier
 * that Forge runs during item registration, after blocks have been registered.
 */
package net.melderen.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EpicExplosivesModItems {
	/**
	 * This must stay declared above the fields that call block(), because static initialisers run
	 * in order and block() would otherwise find REGISTRY still null.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"melderen");
	public static final RegistryObject<Item> MINE = block(EpicExplosivesModBlocks.MINE);
	public static final RegistryObject<Item> FAKE_MINE = block(EpicExplosivesModBlocks.FAKE_MINE);
	public static final RegistryObject<Item> POISONOUS_MINE = block(EpicExplosivesModBlocks.POISONOUS_MINE);
	public static final RegistryObject<Item> WITHER_MINE = block(EpicExplosivesModBlocks.WITHER_MINE);
	public static final RegistryObject<Item> INVISIBLE_MINE = block(EpicExplosivesModBlocks.INVISIBLE_MINE);
	public static final RegistryObject<Item> INVISIBLE_MINE_FAKE = block(EpicExplosivesModBlocks.INVISIBLE_MINE_FAKE);
	public static final RegistryObject<Item> INVISIBLE_MINE_POISON = block(EpicExplosivesModBlocks.INVISIBLE_MINE_POISON);
	public static final RegistryObject<Item> INVISIBLE_MINE_WITHER = block(EpicExplosivesModBlocks.INVISIBLE_MINE_WITHER);
	public static final RegistryObject<Item> CRAFTING_TABLE_M = block(EpicExplosivesModBlocks.CRAFTING_TABLE_M);
	public static final RegistryObject<Item> BLAST_FURNACE_M = block(EpicExplosivesModBlocks.BLAST_FURNACE_M);
	public static final RegistryObject<Item> FURNACE_M = block(EpicExplosivesModBlocks.FURNACE_M);
	public static final RegistryObject<Item> SMOKER_M = block(EpicExplosivesModBlocks.SMOKER_M);
	public static final RegistryObject<Item> SMITHING_TABLE_M = block(EpicExplosivesModBlocks.SMITHING_TABLE_M);
	public static final RegistryObject<Item> BARREL_M = block(EpicExplosivesModBlocks.BARREL_M);
	public static final RegistryObject<Item> C_4 = block(EpicExplosivesModBlocks.C_4);
	/**
	 * getId() is set as soon as the block is registered with its DeferredRegister, so the name can
	 * be read during class initialisation, before any block object exists.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() sits inside the supplier because calling it directly, during static
		// initialisation, would fail before block registration has run; the item is built with
		// default Item.Properties.
		return REGISTRY.register(block.getId().m_135815_(),
				() -> new BlockItem(block.get(), new Item.Properties()));
	}
}
