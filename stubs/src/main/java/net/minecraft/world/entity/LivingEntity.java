// Stand-in for the game, not the game.
package net.minecraft.world.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import standin.Game;

public class LivingEntity extends Entity {
	public LivingEntity(Level level, String name) {
		super(level, name);
	}

	/**
	 * Stores nothing and always succeeds, unlike the game.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		Game.print(name + " effect: " + effect.effect().name());
		return true;
	}
}
