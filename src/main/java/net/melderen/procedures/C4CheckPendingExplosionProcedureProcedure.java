/*
 * For each player with an entry at this position flagged as pending, the procedure clears the flag
 * and disarms the entry with zero seconds left. It then saves the renumbered list and triggers the
 * explosion there. When several players match, each triggers its own explosion.
 */
package net.melderen.procedures;

import com.melderen.logic.C4Entry;
import com.melderen.logic.C4Storage;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class C4CheckPendingExplosionProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level level) {
			for (Player p : level.m_6907_()) {
				C4Entry e = C4Storage.findByPosition(p, x, y, z);
				if (e != null && e.pendingExplosion) {
					e.pendingExplosion = false;
					e.active = false;
					e.secondsRemaining = 0;
					C4Storage.updateC4(p, e);
					C4ExplosionAtPositionProcedure.execute(world, x, y, z);
				}
			}
		}
	}
}
