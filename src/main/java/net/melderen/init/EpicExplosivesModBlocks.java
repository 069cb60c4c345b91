/*
 * Registers fifteen blocks under the "melderen" namespace through a Forge deferred register, each
 * entry pairing a registry name with a supplier that constructs its block class. The item register
 * and the creative tab read these RegistryObject fields, and a field's get() returns a block only
 * after Forge block registration has filled it. None of the entries take effect unless REGISTRY is
 * itself registered with the mod event bus.
 */
package net.melderen.init;

import net.melderen.block.BarrelMBlock;
import net.melderen.block.BlastFurnaceMBlock;
import net.melderen.block.C4Block;
import net.melderen.block.CraftingTableMBlock;
import net.melderen.block.FakeMineBlock;
import net.melderen.block.FurnaceMBlock;
import net.melderen.block.InvisibleMineBlock;
import net.melderen.block.InvisibleMineFakeBlock;
import net.melderen.block.InvisibleMinePoisonBlock;
import net.melderen.block.InvisibleMineWitherBlock;
import net.melderen.block.MineBlock;
import net.melderen.block.PoisonousMineBlock;
import net.melderen.block.SmithingTableMBlock;
import net.melderen.block.SmokerMBlock;
import net.melderen.block.WitherMineBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every block of the "melderen" namespace. The suppliers only construct blocks when
 * Forge block registration runs, so no block exists while this class initialises.
 */
public class EpicExplosivesModBlocks {
	/**
	 * The namespace must equal the one used by the item register and the tab id. Each name below
	 * becomes "melderen:<name>".
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"melderen");
	/**
	 * Names must be unique within the register, because registering the same name twice makes
	 * DeferredRegister throw; the supplier is only stored here and runs later, during block
	 * registration.
	 */
	public static final RegistryObject<Block> MINE = REGISTRY.register("mine", () -> new MineBlock());
	public static final RegistryObject<Block> FAKE_MINE = REGISTRY.register("fake_mine", () -> new FakeMineBlock());
	public static final RegistryObject<Block> POISONOUS_MINE = REGISTRY.register("poisonous_mine",
			() -> new PoisonousMineBlock());
	public static final RegistryObject<Block> WITHER_MINE = REGISTRY.register("wither_mine",
			() -> new WitherMineBlock());
	/**
	 * The four invisible variants are distinct blocks with their own names and classes, so each
	 * one needs its own line in the items class and in the tab's content callback.
	 */
	public static final RegistryObject<Block> INVISIBLE_MINE = REGISTRY.register("invisible_mine",
			() -> new InvisibleMineBlock());
	public static final RegistryObject<Block> INVISIBLE_MINE_FAKE = REGISTRY.register("invisible_mine_fake",
			() -> new InvisibleMineFakeBlock());
	public static final RegistryObject<Block> INVISIBLE_MINE_POISON = REGISTRY.register("invisible_mine_poison",
			() -> new InvisibleMinePoisonBlock());
	public static final RegistryObject<Block> INVISIBLE_MINE_WITHER = REGISTRY.register("invisible_mine_wither",
			() -> new InvisibleMineWitherBlock());
	/**
	 * Adding an entry here does not make it obtainable, because the items class and the tab
	 * callback each list every block by hand and need a matching line.
	 */
	public static final RegistryObject<Block> CRAFTING_TABLE_M = REGISTRY.register("crafting_table_m",
			() -> new CraftingTableMBlock());
	public static final RegistryObject<Block> BLAST_FURNACE_M = REGISTRY.register("blast_furnace_m",
			() -> new BlastFurnaceMBlock());
	public static final RegistryObject<Block> FURNACE_M = REGISTRY.register("furnace_m", () -> new FurnaceMBlock());
	public static final RegistryObject<Block> SMOKER_M = REGISTRY.register("smoker_m", () -> new SmokerMBlock());
	public static final RegistryObject<Block> SMITHING_TABLE_M = REGISTRY.register("smithing_table_m",
			() -> new SmithingTableMBlock());
	public static final RegistryObject<Block> BARREL_M = REGISTRY.register("barrel_m", () -> new BarrelMBlock());
	/**
	 * The field is C_4 while the registry name is "c_4"; the other classes refer to the block
	 * through the field.
	 */
	public static final RegistryObject<Block> C_4 = REGISTRY.register("c_4", () -> new C4Block());
}
