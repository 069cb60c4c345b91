package net.melderen.procedures;

import net.melderen.configuration.ConfigEpicExplosivesConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class MineEntityWalksOnTheBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || !(world instanceof Level _level) || _level.m_5776_())
			return;
		explode(_level, x, y, z);
		if (ConfigEpicExplosivesConfiguration.INSTANT_KILL.get() && entity instanceof LivingEntity)
			entity.m_6074_();
	}

	/**
	 * The mine's block becomes air, then an explosion of the configured mine power happens at it.
	 */
	static void explode(Level world, double x, double y, double z) {
		world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		world.m_46511_(null, x, y, z, ConfigEpicExplosivesConfiguration.MINE_EXPLOSION_RADIUS.get().floatValue(), Explosion.BlockInteraction.DESTROY);
	}
}
