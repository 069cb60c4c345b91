/*
 * Checks after loading that each of the fifteen melderen blocks has an item under the same id and
 * that no other melderen blocks exist. It also checks that the keypad menu type is registered and
 * that the creative tab lists the blocks in exactly the order of names.
 */
package net.melderen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest extends GameTest {
	@Test
	void registersTheBlocksTheirItemsTheMenuAndTheTab() {
		List<String> names = List.of("mine", "fake_mine", "poisonous_mine", "wither_mine", "invisible_mine", "invisible_mine_fake", "invisible_mine_poison",
				"invisible_mine_wither", "crafting_table_m", "blast_furnace_m", "furnace_m", "smoker_m", "smithing_table_m", "barrel_m", "c_4");
		for (String name : names) {
			ResourceLocation id = new ResourceLocation("melderen", name);
			assertNotNull(ForgeRegistries.BLOCKS.getValue(id), name);
			// The object the block's m_5456_ returns must be the very item registered under that
			// id, not just an equal one.
			assertSame(ForgeRegistries.BLOCKS.getValue(id).m_5456_(), ForgeRegistries.ITEMS.getValue(id), name);
		}
		// Catches any extra melderen block missing from names.
		assertEquals(15, ForgeRegistries.BLOCKS.entries.keySet().stream().filter(id -> id.namespace().equals("melderen")).count());
		assertNotNull(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("melderen", "c_4timer_set_gui")));
		List<String> tab = play("tab");
		assertEquals("tab melderen:melderen: Explosives", tab.get(0));
		assertEquals(names.stream().map(name -> "  melderen:" + name).toList(), tab.subList(1, tab.size()));
	}
}
