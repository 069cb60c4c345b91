package net.melderen.procedures;

import net.melderen.configuration.ConfigEpicExplosivesConfiguration;
import net.melderen.network.EpicExplosivesModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Detonates at the C4 coordinates stored in the entity's capability, not at the entity's own
 * position.
 */
public class C4ExplosionAtPositionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Without an entity there are no stored coordinates, so nothing happens. This includes the
		// null fallback call made by the countdown.
		if (entity == null) return;
		// The coordinates fall back to a fresh PlayerVariables when the capability is absent.
		EpicExplosivesModVariables.PlayerVariables vars = entity.getCapability(EpicExplosivesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new EpicExplosivesModVariables.PlayerVariables());
		execute(world, vars.C4PosX, vars.C4PosY, vars.C4PosZ);
	}

	/**
	 * At the given coordinates: the block there is replaced with air, update flags 3,
	 * before the sound and the explosion.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		if (world instanceof Level _level) {
			// The first branch plays the sound with a null source player at the block position, then
			// the explosion of the configured C4 power. The other branch takes raw coordinates and a
			// trailing false, and nothing explodes.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.small_amethyst_bud.place")),
						SoundSource.RECORDS, 15, 2);
				_level.m_46511_(null, x, y, z, ConfigEpicExplosivesConfiguration.C4_EXPLOSION_RADIUS.get().floatValue(), Explosion.BlockInteraction.DESTROY);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.small_amethyst_bud.place")), SoundSource.RECORDS, 15,
						2, false);
			}
		}
	}
}
