/*
 * Withers a living entity and sets the mine off through the shared explode helper, ignoring its
 * result, so the instant-kill option never applies.
 */
package net.melderen.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WitherMineEntityCollidesInTheBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		MineEntityWalksOnTheBlockProcedure.explode(world, x, y, z, entity, MobEffects.f_19615_);
	}
}
