// Stand-in for the game, not the game.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import standin.Game;

/** The one client: its player is the acting player, and it shares the server's world. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public volatile ServerPlayer f_91074_;
	public volatile Level f_91073_;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final Font f_91062_ = new Font();
	public volatile AbstractContainerScreen<?> f_91080_;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public void m_18707_(Runnable task) {
		task.run();
	}

	public void m_91152_(AbstractContainerScreen<?> screen) {
		if (f_91080_ != null) {
			f_91080_.m_7379_();
			Game.print("screen closed");
		}
		f_91080_ = screen;
		if (screen != null)
			screen.init(this);
	}
}
