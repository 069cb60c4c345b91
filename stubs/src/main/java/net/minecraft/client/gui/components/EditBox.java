// Stand-in for the game, not the game.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/** Holds its text; drawing is left out. */
public class EditBox {
	private String value = "";

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
	}

	public void m_94144_(String value) {
		this.value = value;
	}

	public String m_94155_() {
		return value;
	}

	public void m_94186_(boolean editable) {
	}

	public void m_94182_(boolean bordered) {
	}

	public void m_94202_(int color) {
	}

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
	}

	public void m_94120_() {
	}
}
