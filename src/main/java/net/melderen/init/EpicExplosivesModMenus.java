/*
 * Holds the deferred menu register, which the mod constructor attaches to the mod bus, and the
 * keypad's menu type. IForgeMenuType.create builds the client-side menu from the opening packet's
 * extra buffer, and that is how C4timerSetGUIMenu's constructor gets the position.
 */
package net.melderen.init;

import net.melderen.world.inventory.C4timerSetGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EpicExplosivesModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "melderen");
	public static final RegistryObject<MenuType<C4timerSetGUIMenu>> C_4TIMER_SET_GUI = REGISTRY.register("c_4timer_set_gui",
			() -> IForgeMenuType.create(C4timerSetGUIMenu::new));
}
