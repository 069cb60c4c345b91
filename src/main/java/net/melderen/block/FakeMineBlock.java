package net.melderen.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/**
 * A decoy: it looks like a mine and does nothing.
 */
public class FakeMineBlock extends Block {
	public FakeMineBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}
}
