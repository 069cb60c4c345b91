package net.melderen.procedures;

import com.melderen.logic.C4Entry;
import com.melderen.logic.C4Storage;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class C4CheckPendingExplosionProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // Any other accessor is ignored and nothing explodes.
        if (world instanceof Level level) {
            // Iterate over all players, since records are attached to them but
            // positions are global.  Each player's entry at this position is checked.
            for (Player p : level.m_6907_()) {
                C4Entry e = C4Storage.findByPosition(p, x, y, z);
                // If several players each hold a pending entry at this position, the explosion
                // runs once per player.
                if (e != null && e.pendingExplosion) {
                    e.pendingExplosion = false;
                    e.active = false;
                    e.secondsRemaining = 0;
                    // Store the disarmed entry before exploding, so a later check finds nothing
                    // pending.
                    C4Storage.updateC4(p, e);
                    // make the explosion at the supplied coordinates
                    C4ExplosionAtPositionProcedure.execute(world, x, y, z);
                }
            }
        }
    }
}
