/*
 * Binds the C4 timer menu type to its screen on the client only: during client setup, queued work
 * registers the C4timerSetGUIScreen constructor as the screen factory for that menu.
 */
package net.melderen.init;

import net.melderen.client.gui.C4timerSetGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EpicExplosivesModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(EpicExplosivesModMenus.C_4TIMER_SET_GUI.get(), C4timerSetGUIScreen::new);
		});
	}
}
