/*
 * Runs when a player breaks a block. If the block at the position is still the C4 block, the
 * procedure finds the first player whose stored armed C4 lies there. It then tells that owner,
 * removes the entry, cancels its countdown timer by id, and logs who destroyed whose C4. Unarmed
 * entries at the spot are ignored.
 */
package net.melderen.procedures;

import com.melderen.logic.C4Entry;
import com.melderen.logic.C4Storage;
import com.melderen.server.C4Logger;

import net.melderen.init.EpicExplosivesModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class C4BlockDestroyedByPlayerProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (world == null || entity == null)
            return;

        // The casts truncate toward zero, so x = 10.7 gives block 10 and x = -0.5 gives 0.
        BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
        if (world.m_8055_(pos).m_60734_() != EpicExplosivesModBlocks.C_4.get())
            return;

        if (world instanceof Level level) {
            Player ownerFound = null;
            C4Entry foundEntry = null;

            for (Player p : level.m_6907_()) {
                C4Entry e = C4Storage.findByPosition(p, x, y, z);
                if (e != null && e.active) {
                    ownerFound = p;
                    foundEntry = e;
                    break;
                }
            }

            if (ownerFound != null && !level.f_46443_) {
                ownerFound.m_5661_(Component.m_237115_("c4.text.destroyed"), true);
                // Any exception from removal or timer cancellation is swallowed, so the log line
                // below is still written.
                try {
                    C4Storage.removeC4(ownerFound, foundEntry);
                    TimerCountDownC4Procedure.cancelTimer(foundEntry.id);
                } catch (Exception ignored) {}
                C4Logger.log(entity.m_7755_().getString() + " destroyed " + ownerFound.m_7755_().getString() + "'s C4 at (" + x + ", " + y + ", " + z + ")");
            }
        }
    }
}
