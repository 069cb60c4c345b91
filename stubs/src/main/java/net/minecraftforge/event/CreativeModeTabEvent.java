// Stand-in for the game, not the game.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CreativeModeTabEvent {
	public static class Register {
		public final Map<ResourceLocation, Builder> tabs = new LinkedHashMap<>();

		/**
		 * Keeps the configured builder under its name instead of building a tab from it as Forge
		 * does.
		 */
		public void registerCreativeModeTab(ResourceLocation name, Consumer<Builder> configurator) {
			Builder builder = new Builder();
			configurator.accept(builder);
			tabs.put(name, builder);
		}
	}

	public static class Builder {
		public Component title;
		public Supplier<ItemStack> icon;
		public BiConsumer<Object, Output> displayItems;

		public Builder m_257941_(Component title) {
			this.title = title;
			return this;
		}

		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}

		public Builder m_257501_(BiConsumer<Object, Output> displayItems) {
			this.displayItems = displayItems;
			return this;
		}
	}

	public static class Output {
		public final List<Item> items = new ArrayList<>();

		public void m_246326_(Item item) {
			items.add(item);
		}
	}
}
