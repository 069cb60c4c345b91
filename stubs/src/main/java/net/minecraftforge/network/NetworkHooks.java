// Stand-in for the game, not the game.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	/** Makes the server menu, then on the player's client the menu from the buffer and its screen. */
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		AbstractContainerMenu menu = provider.m_7208_(1, new Inventory(player), player);
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91074_ != player)
			return;
		Inventory inventory = new Inventory(minecraft.f_91074_);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		minecraft.m_91152_(MenuScreens.create(menu.menuType, menu.menuType.factory.create(1, inventory, buffer), inventory, provider.m_5446_()));
	}
}
