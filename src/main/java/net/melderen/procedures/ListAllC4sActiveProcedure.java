/*
 * Sends the calling admin every stored C4 entry of each player in the server's player list,
 * grouped under the player's name, or a single notice when no one has any. Unarmed entries are
 * listed too, with display number 0.
 */
package net.melderen.procedures;

import com.melderen.logic.C4Entry;
import com.melderen.logic.C4Storage;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ListAllC4sActiveProcedure {

	public static void execute(ServerPlayer admin) {
		boolean foundAny = false;

		for (ServerPlayer player : admin.f_8924_.m_6846_().m_11314_()) {

			// getList loads a player's saved list on first access, so listing can fill the cache.
			List<C4Entry> list = C4Storage.getList(player);
			if (list.isEmpty()) continue;

			foundAny = true;

			admin.m_5661_(
					Component.m_237113_("§6Player: §f" + player.m_7755_().getString()),
					false
			);

			for (C4Entry e : list) {
				admin.m_5661_(
						Component.m_237113_(
								"  §6#" + e.displayNumber +
										" §4| §6pos=§f(" + e.x + ", " + e.y + ", " + e.z + ")" +
										" §4| §6active=§f" + e.active +
										" §4| §6pending=§f" + e.pendingExplosion +
										" §4| §6sec=§f" + e.secondsRemaining
						),
						false
				);
			}
		}

		if (!foundAny) {
			admin.m_5661_(Component.m_237113_("§4There's no C4s active."), false);
		}
	}
}
