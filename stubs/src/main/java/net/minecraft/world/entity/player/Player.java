// Stand-in for the game, not the game.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import standin.Game;

public class Player extends LivingEntity {
	public Player(Level level, String name) {
		super(level, name);
	}

	public void m_213846_(Component message) {
		m_5661_(message, false);
	}

	public void m_5661_(Component message, boolean actionBar) {
		Game.print(name + (actionBar ? " hotbar: " : " chat: ") + message.getString());
	}

	/** Closing a container closes the screen of this player's client. */
	public void m_6915_() {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91074_ == this)
			minecraft.m_91152_(null);
	}
}
