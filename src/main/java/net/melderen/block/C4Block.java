/*
 * Makes the C4 block the entry point of the timer flow. On the server, a use opens the keypad menu
 * and sends the block position along, so the menu knows which charge it sets. A player breaking
 * the block hands its position to the break procedure before the normal removal.
 */
package net.melderen.block;

import io.netty.buffer.Unpooled;
import net.melderen.procedures.C4BlockDestroyedByPlayerProcedure;
import net.melderen.world.inventory.C4timerSetGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Right-click opens the timer keypad for this block's position; breaking it defuses the charge.
 */
public class C4Block extends Block {
	public C4Block() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only a server player opens the screen; on the client this does nothing here but still
		// returns SUCCESS.
		if (entity instanceof ServerPlayer serverPlayer) {
			// NetworkHooks writes the trailing pos into the packet that opens the client's menu,
			// while the server menu reads the buffer built below, so both sides' menus get the
			// same x, y, z.
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("C4");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new C4timerSetGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// Runs while the C4 is still there, which the procedure checks.
		C4BlockDestroyedByPlayerProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		// Returning the base result keeps the usual block removal after the procedure has run.
		return super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
	}
}
