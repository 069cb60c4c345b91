/*
 * Drives the C4 keypad and countdown through scripted game actions and checks the printed lines.
 * It covers digit entry on the display, a full countdown to the explosion, and the three cases
 * where Enter starts nothing: zero seconds, a countdown already running, and the per-player active
 * limit. The loaded game is shared across tests, so the after-each hook restores the three config
 * values these tests change.
 */
package net.melderen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.melderen.logic.C4Entry;
import com.melderen.logic.C4Storage;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;

class C4Test extends GameTest {
	static final String SOUND = "sound block.small_amethyst_bud.place at ";

	@AfterEach
	void defaults() {
		// Runs even after a failing test, so the next test never starts with altered config.
		play("config C4 Countdown In Hotbar = true", "config Limit Activated C4 By Player = false", "config Max Activated C4 By Player = 25");
	}

	@Test
	void keypadShiftsDigitsInZeroesTheFirstAndEscapeCloses() {
		play("as Typist", "place c_4 10 64 10");
		assertEquals(List.of("screen: C4timerSetGUIScreen", "box: 0:00"), play("use 10 64 10"));
		play("press 1");
		// Digits shift in from the right: 1 then 2 reads 0:12, and adding 3 and 4 reads 2:34.
		assertEquals(List.of("box: 0:12"), play("press 2"));
		play("press 3");
		assertEquals(List.of("box: 2:34"), play("press 4"));
		// > turns 2:34 into 0:34, clearing the minutes; key 256 then closes the screen.
		assertEquals(List.of("box: 0:34"), play("press >"));
		assertEquals(List.of("screen closed"), play("key 256"));
	}

	@Test
	void enterCountsDownThenTheC4Explodes() {
		play("as Bomber", "place c_4 20 64 20", "use 20 64 20", "press 2");
		// The hotbar countdown, the two sound pitches, the block turning to air and the power 15.0
		// explosion must all arrive in this order within 2.5 seconds of waiting.
		assertEquals(List.of("screen closed", "Bomber hotbar: Your C4 will explode in 1 seconds!", SOUND + "20 64 20 pitch 2.0", "Bomber hotbar: *boom*",
				SOUND + "20 64 20 pitch 1.0", "block 20 64 20: minecraft:air", SOUND + "20 64 20 pitch 2.0", "explosion at 20.0 64.0 20.0 power 15.0"),
				play("press Enter", "wait 2.5"));
	}

	@Test
	void enterStartsNothingAtZeroOrWhileOneRunsOrPastTheLimit() {
		play("as Arming", "place c_4 30 64 30", "place c_4 31 64 30", "use 30 64 30");
		// With the display at 0:00, Enter only closes the screen and no countdown starts.
		assertEquals(List.of("screen closed"), play("press Enter"));

		// Hotbar output is off, so messages go to chat. A 1-second charge armed at 30 64 30 is
		// still running when Enter is pressed at 31 64 30.
		play("config C4 Countdown In Hotbar = false", "use 30 64 30", "press 1", "press Enter", "use 31 64 30", "press 5");
		assertEquals(List.of("screen closed", "Arming chat: You already have an active C4!"), play("press Enter"));
		assertEquals(List.of("Arming chat: *boom*", SOUND + "30 64 30 pitch 1.0", "block 30 64 30: minecraft:air", SOUND + "30 64 30 pitch 2.0",
				"explosion at 30.0 64.0 30.0 power 15.0"), play("wait 1.5"));

		ServerPlayer player = game.player("Arming");
		// An extra active entry brings the player's count to the limit of 1, so the new charge is
		// refused; the entry is removed at the end.
		C4Entry other = C4Storage.createC4(player, 0, 0, 0, 60);
		other.active = true;
		C4Storage.updateC4(player, other);
		play("config Limit Activated C4 By Player = true", "config Max Activated C4 By Player = 1", "use 31 64 30", "press 5");
		assertEquals(List.of("screen closed", "Arming chat: You can't have more than 1 active C4s!"), play("press Enter", "wait 1.2"));
		C4Storage.removeC4(player, other);
	}
}
