/*
 * Steps a player onto one mine of each kind and checks what is printed: the effect, the block
 * turning to air, and the explosion at the configured power, or nothing at all for the fakes. A
 * second part checks that instant kill applies to the plain mine but not to the poisonous one.
 */
package net.melderen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MineTest extends GameTest {
	@AfterEach
	void defaults() {
		play("config Mines Explosion Radius = 2", "config Mines Instant Kill = true");
	}

	@Test
	void walkingOntoEachMineSetsOffItsKind() {
		// block, then the effect it gives ("" for none, null for a fake that does nothing)
		String[][] kinds = { { "mine", "" }, { "invisible_mine", "" }, { "crafting_table_m", "" }, { "blast_furnace_m", "" }, { "furnace_m", "" },
				{ "smoker_m", "" }, { "smithing_table_m", "" }, { "barrel_m", "" }, { "poisonous_mine", "poison" }, { "invisible_mine_poison", "poison" },
				{ "wither_mine", "wither" }, { "invisible_mine_wither", "wither" }, { "fake_mine", null }, { "invisible_mine_fake", null } };
		// Instant kill is off so the same player survives every step.
		play("as Walker", "config Mines Instant Kill = false");
		int x = 100;
		// x starts at 100 and is pre-incremented, so the first mine sits at 101 and each kind gets
		// its own column.
		for (String[] kind : kinds) {
			play("place " + kind[0] + " " + ++x + " 64 0");
			List<String> expected = new ArrayList<>();
			if (kind[1] != null && !kind[1].isEmpty())
				expected.add("Walker effect: " + kind[1]);
			if (kind[1] != null)
				expected.addAll(List.of("block " + x + " 64 0: minecraft:air", "explosion at " + x + ".0 64.0 0.0 power 2.0"));
			assertEquals(expected, play("step " + x + " 64 0"), kind[0]);
		}

		// Radius 4 shows the power follows the config; stepping as a new player gives a fresh
		// victim for each mine.
		play("config Mines Instant Kill = true", "config Mines Explosion Radius = 4", "place mine 120 64 0", "place poisonous_mine 121 64 0", "as Victim");
		assertEquals(List.of("block 120 64 0: minecraft:air", "explosion at 120.0 64.0 0.0 power 4.0", "Victim died"), play("step 120 64 0"));
		play("as Survivor");
		assertEquals(List.of("Survivor effect: poison", "block 121 64 0: minecraft:air", "explosion at 121.0 64.0 0.0 power 4.0"), play("step 121 64 0"));
	}
}
