/*
 * Checks the C4 records kept per player and the commands that read them. It covers breaking an
 * armed charge while another player's charge still explodes, the /c4list and /c4log output, and
 * C4Storage's id and display numbering, including a list copied to another player. It also checks
 * that each pending-explosion procedure fires a pending charge once and then clears it.
 */
package net.melderen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melderen.logic.C4Entry;
import com.melderen.logic.C4Storage;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.melderen.procedures.C4CheckPendingExplosionProcedure;
import net.melderen.procedures.C4CheckPendingExplosionProcedureProcedure;
import net.minecraft.server.level.ServerPlayer;
import standin.Game;

class RecordsTest extends GameTest {
	@Test
	void breakingAnArmedC4DefusesItAndAnotherPlayersSameIdGoesOn() {
		play("as Owner", "place c_4 40 64 40", "use 40 64 40", "press 3", "press 0", "press Enter");
		// Each owner's first charge takes id 0 in that owner's own list, so breaking the first
		// must not cancel the second.
		play("as Other", "place c_4 41 64 40", "use 41 64 40", "press 2", "press Enter", "as Breaker");
		// Breaking by another player tells the owner on the hotbar and leaves air.
		assertEquals(List.of("Owner hotbar: Your C4 has been destroyed!", "block 40 64 40: minecraft:air"), play("break 40 64 40"));
		String after = String.join("\n", play("wait 2.5"));
		// The second charge still goes off, and no line mentions the first owner.
		assertTrue(after.contains("explosion at 41.0 64.0 40.0") && !after.contains("Owner"), after);
		// After the defuse, the first owner can arm again at the same spot.
		play("as Owner", "place c_4 40 64 40", "use 40 64 40", "press 1");
		assertTrue(play("press Enter", "wait 1.5").contains("explosion at 40.0 64.0 40.0 power 15.0"));
	}

	@Test
	void c4listShowsTheChargesAndC4logTheFilteredLog() throws Exception {
		play("as Lister", "place c_4 60 64 60", "use 60 64 60", "press 3", "press 0", "press Enter", "as Admin");
		List<String> list = play("/c4list");
		assertEquals("Admin chat: Player: Lister", list.get(0));
		// The seconds left depend on timing, so only the prefix is compared.
		assertTrue(list.get(1).startsWith("Admin chat:   #1 | pos=(60.0, 64.0, 60.0) | active=true | pending=false | sec="), list.get(1));
		play("break 60 64 60");
		assertEquals(List.of("Admin chat: There's no C4s active."), play("/c4list"));

		String old = "[2020-01-01 10:00:00] Lister armed a C4 at (0.0, 0.0, 0.0) for 9 seconds";
		// An older entry appended to the log lets the date filter be checked; only this entry
		// should match the older date below.
		Files.writeString(Path.of("c4_actions.log"), old + "\n", StandardOpenOption.APPEND);
		List<String> today = play("/c4log Lister " + LocalDate.now());
		assertTrue(today.get(1).endsWith("] Lister armed a C4 at (60.0, 64.0, 60.0) for 30 seconds"), today.get(1));
		assertTrue(today.get(2).endsWith("] Admin destroyed Lister's C4 at (60.0, 64.0, 60.0)"), today.get(2));
		// Four lines: the start marker, the arm entry, the destroy entry and the end marker.
		assertEquals(4, today.size());
		assertEquals(List.of("Admin chat: ### C4 LOG START ###", "Admin chat: " + old, "Admin chat: ### C4 LOG END ###"), play("/c4log Lister 2020-01-01"));
		assertTrue(play("/c4log").size() > play("/c4log Lister").size());
		assertEquals("Admin chat: No matching logs found.", play("/c4log Nobody").get(1));
		// From the console, the command refuses because it needs a player.
		assertEquals(List.of("console: Must be a player to run this command!"), play("console c4log"));
	}

	@Test
	void storageNumbersActiveChargesBySecondsLeftAndReloadsWithItsIds() {
		ServerPlayer keeper = game.player("Keeper");
		C4Entry a = C4Storage.createC4(keeper, 1, 1, 1, 30), b = C4Storage.createC4(keeper, 2, 2, 2, 5), c = C4Storage.createC4(keeper, 3, 3, 3, 12);
		// Ids follow creation order from 0.
		assertEquals(List.of(0, 1, 2), List.of(a.id, b.id, c.id));
		a.active = b.active = true;
		C4Storage.updateC4(keeper, a);
		C4Storage.updateC4(keeper, b);
		// Active charges are numbered by seconds left: b with 5 gets 1, a with 30 gets 2, and the
		// inactive c keeps 0.
		assertEquals(List.of(2, 1, 0), List.of(a.displayNumber, b.displayNumber, c.displayNumber));

		ServerPlayer heir = game.player("Heir");
		heir.getPersistentData().m_128365_("C4_LIST", keeper.getPersistentData().m_128437_("C4_LIST", 10));
		// The second player's storage reloads the copied list tag with all three entries and their
		// ids.
		assertEquals(3, C4Storage.getList(heir).size());
		assertEquals(2, C4Storage.findById(heir, 0).displayNumber);
		// New ids continue after the highest loaded id, 2, so the next is 3.
		assertEquals(3, C4Storage.createC4(heir, 4, 4, 4, 1).id);
		C4Storage.removeC4(keeper, b);
		// Removing b leaves a as the only active charge, so a becomes 1.
		assertEquals(1, a.displayNumber);
		// Copies each list first, because removeC4 changes the list being walked.
		for (ServerPlayer player : List.of(keeper, heir))
			List.copyOf(C4Storage.getList(player)).forEach(e -> C4Storage.removeC4(player, e));
	}

	@Test
	void aPendingChargeExplodesOnceAndIsCleared() {
		ServerPlayer pender = game.player("Pender");
		play("config C4 Explosion Radius = 6");
		for (int x = 70; x <= 71; x++) {
			C4Entry e = C4Storage.createC4(pender, x, 64, 70, 10);
			e.active = e.pendingExplosion = true;
			C4Storage.updateC4(pender, e);
			int from = Game.printed.size(), at = x;
			// Both calls run in one server task, so the second call sees the state the first left
			// behind.
			game.server.runNow(() -> {
				for (int i = 0; i < 2; i++) {
					// x 70 exercises one procedure class and x 71 the other, each called twice.
					if (at == 70)
						C4CheckPendingExplosionProcedureProcedure.execute(game.server.level, at, 64, 70);
					else
						C4CheckPendingExplosionProcedure.execute(game.server.level, at, 64, 70);
				}
			});
			// Only one set of lines appears despite two calls: the charge explodes once with the
			// configured power 6.
			assertEquals(List.of("block " + x + " 64 70: minecraft:air", C4Test.SOUND + x + " 64 70 pitch 2.0", "explosion at " + x + ".0 64.0 70.0 power 6.0"),
					since(from));
			assertFalse(e.active || e.pendingExplosion);
			C4Storage.removeC4(pender, e);
		}
		// Restores the radius the other tests expect.
		play("config C4 Explosion Radius = 15");
	}
}
