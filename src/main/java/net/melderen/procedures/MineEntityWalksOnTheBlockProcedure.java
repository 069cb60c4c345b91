package net.melderen.procedures;

import net.melderen.configuration.ConfigEpicExplosivesConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class MineEntityWalksOnTheBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (explode(world, x, y, z, entity, null) && ConfigEpicExplosivesConfiguration.INSTANT_KILL.get() && entity instanceof LivingEntity)
			entity.m_6074_();
	}

	/**
	 * On the server, for an entity: a living one gets the effect, if any, for a fixed time, then
	 * the mine's block becomes air and an explosion of the configured mine power happens at it.
	 * Answers whether the mine went off.
	 */
	static boolean explode(LevelAccessor world, double x, double y, double z, Entity entity, MobEffect effect) {
		if (entity == null || !(world instanceof Level _level) || _level.m_5776_())
			return false;
		if (effect != null && entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(effect, 200, 1));
		_level.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		_level.m_46511_(null, x, y, z, ConfigEpicExplosivesConfiguration.MINE_EXPLOSION_RADIUS.get().floatValue(), Explosion.BlockInteraction.DESTROY);
		return true;
	}
}
