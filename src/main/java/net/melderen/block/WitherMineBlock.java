/*
 * Unlike the other mines, this one reacts through m_7892_ rather than m_141947_. After the base
 * behaviour, its procedure withers a living entity, turns the block to air and explodes it at the
 * configured mine radius. As with the poisonous mine, the instant-kill option does not apply here.
 */
package net.melderen.block;

import net.melderen.procedures.WitherMineEntityCollidesInTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class WitherMineBlock extends Block {
	public WitherMineBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		WitherMineEntityCollidesInTheBlockProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}
}
