// Stand-in for the game, not the game.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import standin.Game;

/** Keeps its widgets so the console can press buttons and read edit boxes; drawing is left out. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	public final List<Object> widgets = new ArrayList<>();
	protected Minecraft f_96541_;
	protected Font f_96547_;
	/**
	 * All four stay zero here, since the empty m_7856_ sets none; the game's screen starts at 176
	 * by 166 and centres its position.
	 */
	protected int f_97726_, f_97727_, f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
	}

	public void init(Minecraft minecraft) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		m_7856_();
		Game.print("screen: " + getClass().getSimpleName());
		show();
	}

	/** Prints the text of each edit box. */
	public void show() {
		for (Object widget : widgets)
			if (widget instanceof EditBox box)
				Game.print("box: " + box.m_94155_());
	}

	protected void m_7856_() {
	}

	public void m_7379_() {
	}

	/**
	 * Always false, so no key closes the screen.
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	public void m_181908_() {
	}

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
	}

	public void m_7333_(PoseStack poseStack) {
	}

	protected void m_7025_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	protected abstract void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY);

	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	protected <W> W m_7787_(W widget) {
		widgets.add(widget);
		return widget;
	}

	protected <W> W m_142416_(W widget) {
		widgets.add(widget);
		return widget;
	}
}
