/*
 * Adds one creative-mode tab with the id "melderen:melderen" that lists the fifteen blocks' items
 * in a fixed order and uses the mine block as its icon. Forge calls the static handler when mod
 * loading fires the tab registration event on the mod bus.
 */
package net.melderen.init;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EpicExplosivesModTabs {
	@SubscribeEvent
	public static void buildTabContentsModded(CreativeModeTabEvent.Register event) {
		// The title is a translation key, so a language file needs an entry for it or the raw key
		// is shown. The icon and contents are lambdas, so their get() calls run only after
		// registration.
		event.registerCreativeModeTab(new ResourceLocation("melderen", "melderen"), builder -> builder
				.m_257941_(Component.m_237115_("item_group.melderen.melderen"))
				.m_257737_(() -> new ItemStack(EpicExplosivesModBlocks.MINE.get())).m_257501_((parameters, tabData) -> {
					// Items appear in the tab in the order of these calls, and a new block shows
					// up here only if a line is added for it.
					tabData.m_246326_(EpicExplosivesModBlocks.MINE.get().m_5456_());
					tabData.m_246326_(EpicExplosivesModBlocks.FAKE_MINE.get().m_5456_());
					tabData.m_246326_(EpicExplosivesModBlocks.POISONOUS_MINE.get().m_5456_());
					tabData.m_246326_(EpicExplosivesModBlocks.WITHER_MINE.get().m_5456_());
					tabData.m_246326_(EpicExplosivesModBlocks.INVISIBLE_MINE.get().m_5456_());
					tabData.m_246326_(EpicExplosivesModBlocks.INVISIBLE_MINE_FAKE.get().m_5456_());
					tabData.m_246326_(EpicExplosivesModBlocks.INVISIBLE_MINE_POISON.get().m_5456_());
					tabData.m_246326_(EpicExplosivesModBlocks.INVISIBLE_MINE_WITHER.get().m_5456_());
					tabData.m_246326_(EpicExplosivesModBlocks.CRAFTING_TABLE_M.get().m_5456_());
					tabData.m_246326_(EpicExplosivesModBlocks.BLAST_FURNACE_M.get().m_5456_());
					tabData.m_246326_(EpicExplosivesModBlocks.FURNACE_M.get().m_5456_());
					tabData.m_246326_(EpicExplosivesModBlocks.SMOKER_M.get().m_5456_());
					tabData.m_246326_(EpicExplosivesModBlocks.SMITHING_TABLE_M.get().m_5456_());
					tabData.m_246326_(EpicExplosivesModBlocks.BARREL_M.get().m_5456_());
					tabData.m_246326_(EpicExplosivesModBlocks.C_4.get().m_5456_());
				}));
	}
}
