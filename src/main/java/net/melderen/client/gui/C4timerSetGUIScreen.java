package net.melderen.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.melderen.EpicExplosivesMod;
import net.melderen.network.C4timerSetGUIButtonMessage;
import net.melderen.procedures.BtnNumberSelectedProcedure;
import net.melderen.world.inventory.C4timerSetGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Client screen for setting the C4 countdown. Digits are edited locally in the display box, and
 * only the final value, in seconds, is sent to the server when Enter is pressed.
 */
public class C4timerSetGUIScreen extends AbstractContainerScreen<C4timerSetGUIMenu> {
	/**
	 * Shared static map from the menu. The procedure looks up the display box under
	 * "text:timerDisplay", so that key must match in both places.
	 */
	private final static HashMap<String, Object> guistate = C4timerSetGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private EditBox timerDisplay;

	public C4timerSetGUIScreen(C4timerSetGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// GUI size matches the background texture size
		this.f_97726_ = 175;
		this.f_97727_ = 180;
	}

	private static final ResourceLocation TEXTURE = new ResourceLocation("melderen:textures/screens/c_4timer_set_gui.png");
	private static final ResourceLocation DISPLAY_TEXTURE = new ResourceLocation("melderen:textures/screens/displayc4.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		// Render our editbox so the text is visible on top of textures
		if (timerDisplay != null) {
			timerDisplay.m_6305_(ms, mouseX, mouseY, partialTicks);
		}
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, TEXTURE);
		// blit with full texture size
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Draw timer background
		RenderSystem.m_157456_(0, DISPLAY_TEXTURE);
		// The display background is 100x50, drawn 37 right and 25 down from the GUI's top-left
		// corner.
		this.m_93133_(ms, this.f_97735_ + 37, this.f_97736_ + 25, 0, 0, 100, 50, 100, 50);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is Escape. It is handled here and returned as consumed, so the default
		// handling never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	// Ensure our EditBox receives ticks
	@Override
	public void m_181908_() {
		super.m_181908_();
		if (timerDisplay != null) {
			timerDisplay.m_94120_();
		}
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// no labels are drawn
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the true set in init, so the flag does not outlive this screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();
		// Set true for as long as the screen is open and turned back off in removed.
		this.f_96541_.f_91068_.m_90926_(true);

		// --- Timer display positioned over the texture display area ---
		this.timerDisplay = new EditBox(this.f_96547_, this.f_97735_ + 78, this.f_97736_ + 33, 100, 20, Component.m_237113_("TimerDisplay"));
		// Starts at "0:00", the same text the procedures fall back to when the box is empty.
		this.timerDisplay.m_94144_("0:00");
		this.timerDisplay.m_94186_(false);             // make read-only so player can't type into it directly
		this.timerDisplay.m_94182_(false);
		this.timerDisplay.m_94202_(0xFFFFFF);
		// Registered before the buttons are created, so any press can already find the box.
		guistate.put("text:timerDisplay", this.timerDisplay);
		this.m_7787_(this.timerDisplay);
		// --- keypad below the display ---
		int startX = this.f_97735_ + 40; // horizontal alignment of the keypad
		int startY = this.f_97736_ + 83; // top position of the keypad
		int w = 30;  // button width
		int h = 20;  // button height
		int gap = 2; // spacing between buttons

		int num = 1;
		// Digits 1–9 form a 3x3 grid on a 32-pixel column and 22-pixel row pitch. For example,
		// digit 5 sits at (startX+32, startY+22), and the bottom row sits at startY+66.
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 3; col++) {
				// Copied into a local so each lambda keeps its own digit rather than the shared
				// counter.
				int digit = num++;
				Button button = new Button(
						startX + col * (w + gap),
						startY + row * (h + gap),
						w,
						h,
						Component.m_237113_(String.valueOf(digit)),
						b -> handleDigitLocal(digit)
				);
				guistate.put("button:" + digit, button);
				this.m_142416_(button);
			}
		}

		// bottom row: ">"(overwrite), "Enter", "0"  -> ">" 最左, Enter 中央, 0 最右
		Button buttonOverwrite = new Button(
				startX,
				startY + 3 * (h + gap),
				w, h,
				Component.m_237113_(">"),
				b -> handleDigitLocal(10) // overwrite -> id 10
		);
		guistate.put("button:overwrite", buttonOverwrite);
		this.m_142416_(buttonOverwrite);

		// Enter (center) -> id 11 (will send to server)
		Button buttonEnter = new Button(
				startX + (w + gap),
				startY + 3 * (h + gap),
				w, h,
				Component.m_237113_("Enter"),
				b -> sendEnterToServer()
		);
		guistate.put("button:enter", buttonEnter);
		this.m_142416_(buttonEnter);

		// 0 (right) -> local handle (id 0)
		Button button0 = new Button(
				startX + 2 * (w + gap),
				startY + 3 * (h + gap),
				w, h,
				Component.m_237113_("0"),
				b -> handleDigitLocal(0)
		);
		guistate.put("button:0", button0);
		this.m_142416_(button0);
	}

	// call local procedure handle (updates editbox)
	private void handleDigitLocal(int buttonID) {
		BtnNumberSelectedProcedure.execute(world, entity, guistate, buttonID);
	}

	// send final value to server immediately when Enter pressed
	private void sendEnterToServer() {
		// Nothing is sent unless both the client player and the level are present.
		if (this.f_96541_.f_91074_ == null || this.f_96541_.f_91073_ == null) return;
		String cur = (this.timerDisplay == null || this.timerDisplay.m_94155_() == null) ? "0:00" : this.timerDisplay.m_94155_();
		// parse to seconds
		String digitsOnly = cur.replaceAll("\\D", "");
		int totalSeconds = 0;
		if (!digitsOnly.isEmpty()) {
			try {
				int val = Integer.parseInt(digitsOnly);
				int minutes = val / 100;
				int seconds = val % 100;
				totalSeconds = minutes * 60 + seconds;
			} catch (NumberFormatException ignored) {
				totalSeconds = 0;
			}
		}
		// send buttonID = 11 (Enter) with the block coords and totalSeconds
		EpicExplosivesMod.PACKET_HANDLER.sendToServer(new C4timerSetGUIButtonMessage(11, this.x, this.y, this.z, totalSeconds));
	}
}
