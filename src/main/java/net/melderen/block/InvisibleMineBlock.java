/*
 * Behaves as a plain mine with the same trigger but renders no shape.
 */
package net.melderen.block;

import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;

public class InvisibleMineBlock extends MineBlock {
	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.INVISIBLE;
	}
}
