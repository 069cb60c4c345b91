/*
 * Sets the mod up when the loader builds it: the block, item and menu registers join the mod event
 * bus, and the server config spec is registered. It also owns the one network channel that every
 * message class joins through addNetworkMessage. The channel and the id counter are static, so
 * each registered message shares them and gets its id in the order it registers.
 */
package net.melderen;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.melderen.configuration.ConfigEpicExplosivesConfiguration;
import net.melderen.init.EpicExplosivesModBlocks;
import net.melderen.init.EpicExplosivesModItems;
import net.melderen.init.EpicExplosivesModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("melderen")
public class EpicExplosivesMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The client and server accept each other on this channel only if each reports a version equal
	 * to PROTOCOL_VERSION, so bump it when a message's wire format changes.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("melderen", "melderen"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public EpicExplosivesMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		EpicExplosivesModBlocks.REGISTRY.register(bus);
		EpicExplosivesModItems.REGISTRY.register(bus);
		EpicExplosivesModMenus.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ConfigEpicExplosivesConfiguration.SPEC);
	}

	/**
	 * The message classes register themselves here on FMLCommonSetupEvent, each under the next id.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The post-increment gives the first message id 0 and the next 1. Both sides must register
		// messages in the same order, or the ids will not match.
		PACKET_HANDLER.registerMessage(messageID++, messageType, encoder, decoder, messageConsumer);
	}
}
