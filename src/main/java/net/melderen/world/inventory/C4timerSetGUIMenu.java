/*
 * The keypad menu is built on both sides from a buffer that starts with the block position. The
 * server builds it from the buffer C4Block writes, and the client builds it from the opening
 * packet, so both hold the same x, y, z.
 */
package net.melderen.world.inventory;

import java.util.HashMap;

import net.melderen.init.EpicExplosivesModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/**
 * The C4 keypad's menu. It has no slots; it carries the C4's position from the opening buffer.
 */
public class C4timerSetGUIMenu extends AbstractContainerMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public final int x, y, z;

	public C4timerSetGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// The type comes from the deferred register, so a menu can only be built after
		// registration has finished.
		super(EpicExplosivesModMenus.C_4TIMER_SET_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// The buffer must begin with the block position; anything written first would shift the
		// coordinates.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
	}
}
