/*
 * Creates one item group during element initialization and keeps it in a static field; its stack
 * comes from the mine block.
 */
package net.melderen.itemgroup;

import net.melderen.EpicExplosivesModElements;
import net.melderen.block.MineBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@EpicExplosivesModElements.ModElement.Tag
public class EpicExplosivesItemGroup extends EpicExplosivesModElements.ModElement {
	public static ItemGroup tab;

	public EpicExplosivesItemGroup(EpicExplosivesModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		// The static field stays null until initElements runs, so anything reading it must run
		// afterwards.
		tab = new ItemGroup("tabepic_explosives") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// MineBlock.block is read on each call, so it must already be set by then.
				return new ItemStack(MineBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
